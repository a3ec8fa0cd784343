/*
 * Gives callers one shared entry point for WeChat sharing. It hands each share request, along with
 * the caller's ShareCallback, to the shared WeChatHelper, which later reports the outcome through
 * that callback. AuthCallback and ShareCallback define the result hooks that callers implement.
 */
package app.wechat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

public class WeChatManager {

    public Context context;
    public static WeChatManager instance;

    public static WeChatManager getInstance(Activity activity) {
        if (instance == null) {
            synchronized (WeChatManager.class)
            {
                if (instance == null)
                {
                    // Stores the application context rather than the activity, so the singleton
                    // does not keep an activity alive; only the activity passed on the first call
                    // is used.
                    instance = new WeChatManager(activity.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public WeChatManager(Context context) {
        this.context = context;
    }

    /**
     * Passes this manager's stored context, so the helper gets it if this call creates the helper.
     */
    public void shareWebpage (String appId,boolean isTimelin,String webpageUrl, String title, String description, Bitmap thumb, ShareCallback callback) {
        WeChatHelper.getInstance(context).shareWebpage(appId,isTimelin,webpageUrl, title, description, thumb, callback);
    }

    public void shareImage (String appId,boolean isTimelin,Bitmap imageData,ShareCallback callback) {
        WeChatHelper.getInstance(context).shareImage(appId,isTimelin,imageData,callback);
    }

    public interface AuthCallback {
        void onSuccess(String code);

        void onError(int errCode, String errMsg);

        void onCancel();
    }

    /**
     * Every method is an empty default, so a subclass overrides only the outcomes it cares about,
     * unlike AuthCallback, whose implementers must supply all three.
     */
    public static abstract class ShareCallback {
        public void onSuccess() {
        }

        public void onError(int errCode, String errMsg) {
        }

        public void onCancel() {
        }
    }

}
