// Stand-in for AgentWeb (com.just.agentweb, Justson), not served by any registry: gives the created WebView.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
