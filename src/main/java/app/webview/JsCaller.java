package app.webview;

import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * Runs JavaScript in the page of a WebView; the result of the script goes to the callback.
 */
public class JsCaller {

    public WebView targetWebView;

    public JsCaller(WebView webView) {
        this.targetWebView = webView;
    }

    public void callJs(String script, ValueCallback<String> resultCallback) {
        targetWebView.evaluateJavascript(script, resultCallback);
    }
}
