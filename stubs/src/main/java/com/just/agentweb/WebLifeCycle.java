// Stand-in for AgentWeb (com.just.agentweb, Justson), not served by any registry: forwards the host's lifecycle to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
