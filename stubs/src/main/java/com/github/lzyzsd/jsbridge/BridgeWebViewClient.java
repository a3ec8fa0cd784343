// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served by any registry: the WebViewClient of a BridgeWebView.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    protected final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }
}
