// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served by any registry: a WebView with a small two-way bridge.
// The page calls native handlers through window.jsbridgeNative.send(handlerName, data, callbackId);
// the reply comes back through window.WebViewJavascriptBridge._handleMessageFromNative(json).
// callHandler sends {handlerName, data, callbackId} the same way; the page answers through
// window.jsbridgeNative.response(callbackId, data).
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Calls from the page are posted to the main thread before their handler is looked up, and every
 * message to the page is posted there too, as a javascript: URL. A page call to a handler that was
 * never registered gets no reply, and a reply for an unknown or already used callback id is
 * dropped.
 */
public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
        addJavascriptInterface(new NativeSide(), "jsbridgeNative");
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) messageHandlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            if (data != null) message.put("data", data);
            if (callBack != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId);
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException ignored) {
        }
        dispatchToPage(message);
    }

    private void dispatchToPage(JSONObject message) {
        String script = "javascript:window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message.toString()) + ");";
        mainHandler.post(() -> loadUrl(script));
    }

    private final class NativeSide {
        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            mainHandler.post(() -> {
                BridgeHandler handler = messageHandlers.get(handlerName);
                if (handler == null) return;
                handler.handler(data, responseData -> {
                    if (callbackId == null) return;
                    JSONObject message = new JSONObject();
                    try {
                        message.put("responseId", callbackId);
                        if (responseData != null) message.put("responseData", responseData);
                    } catch (JSONException ignored) {
                    }
                    dispatchToPage(message);
                });
            });
        }

        @JavascriptInterface
        public void response(String callbackId, String data) {
            mainHandler.post(() -> {
                CallBackFunction callBack = responseCallbacks.remove(callbackId);
                if (callBack != null) callBack.onCallBack(data);
            });
        }
    }
}
