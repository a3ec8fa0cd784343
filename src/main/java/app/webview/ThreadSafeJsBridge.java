/*
 * Keeps JsCaller's script evaluation on the main thread: callJs called off the main thread posts
 * itself to a main-looper Handler, and the posted run calls callJs again, which then passes the
 * thread check and reaches super.callJs with the same script and callback.
 */
package app.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * Thread-Safe Js Bridge
 *
 */
public class ThreadSafeJsBridge extends JsCaller {

    /**
     * Bound to the main looper, so every posted Runnable runs on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public WebView webView;

    public ThreadSafeJsBridge(WebView webView) {
        super(webView);
        this.webView = webView;
    }

    public static ThreadSafeJsBridge create(WebView webView) {
        return new ThreadSafeJsBridge(webView);
    }

    @Override
    public void callJs(final String script, final ValueCallback<String> resultCallback) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            evaluateOnMainThread(script, resultCallback);
            return;
        }
        super.callJs(script, resultCallback);
    }

    public final void evaluateOnMainThread(final String script, final ValueCallback resultCallback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ThreadSafeJsBridge.this.callJs(script, resultCallback);
            }
        });
    }
}
