/*
 * JavaScript-callable bridge that opens AgentWeb's file chooser for the page and sends the outcome
 * back by calling the page function uploadFileResult. The AgentWeb and Activity are held only
 * through weak references, so the bridge does not keep them alive; a call made after either is
 * collected does nothing.
 */
package app.webview;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

import java.lang.ref.WeakReference;

public class JsUploadInterface {

	public WeakReference<AgentWeb> agentWebRef = null;
	public WeakReference<Activity> activityRef = null;
	public String tag = getClass().getSimpleName();

	public JsUploadInterface(AgentWeb agentWeb, Activity activity) {
		super();
		this.agentWebRef = new WeakReference<AgentWeb>(agentWeb);
		this.activityRef = new WeakReference<Activity>(activity);
	}

	@JavascriptInterface
	public void uploadFile() {
		// Without an argument, any MIME type is accepted.
		uploadFile("*/*");
	}

	@JavascriptInterface
	public void uploadFile(String acceptType) {
		com.just.agentweb.LogUtils.i(tag, acceptType + "  " + activityRef.get() + "  " + agentWebRef.get());
		if (activityRef.get()!=null&&agentWebRef.get()!=null) {
			com.just.agentweb.AgentWebUtils
					.showFileChooserCompat(activityRef.get(),
							agentWebRef.get().getWebCreator().getWebView(),
							null,
							null, agentWebRef.get().getPermissionInterceptor(), null, acceptType,
							new Handler.Callback() {
								@Override
								public boolean handleMessage(Message msg) {
									// The chooser answers later, so the reference is checked
									// again; a non-String msg.obj reaches JavaScript as null.
									if (getAgentWebRef(JsUploadInterface.this).get() != null) {
										((AgentWeb) getAgentWebRef(JsUploadInterface.this).get()).getJsAccessEntrace()
												.quickCallJs("uploadFileResult", new String[]{msg.obj instanceof String ? (String) msg.obj : null});
									}
									return true;
								}
							});
		}
	}

	public static WeakReference getAgentWebRef(JsUploadInterface jsInterface) {
		return jsInterface.agentWebRef;
	}


}
