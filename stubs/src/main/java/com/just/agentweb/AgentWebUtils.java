// Stand-in for AgentWeb (com.just.agentweb, Justson), not served by any registry: helpers. The file chooser needs the
// library's ActionActivity, which is not here: it reports that it opened nothing.
package com.just.agentweb;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class AgentWebUtils {
    private AgentWebUtils() {
    }

    /** @return whether a chooser was opened (never, here). */
    public static boolean showFileChooserCompat(Activity activity, WebView webView, ValueCallback<Uri[]> valueCallbacks,
                                                android.webkit.WebChromeClient.FileChooserParams fileChooserParams,
                                                PermissionInterceptor permissionInterceptor, ValueCallback<Uri> valueCallback,
                                                String mimeType, Handler.Callback jsChannelCallback) {
        return false;
    }
}
