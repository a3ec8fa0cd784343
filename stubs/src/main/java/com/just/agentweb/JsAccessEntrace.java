// Stand-in for AgentWeb (com.just.agentweb, Justson), not served by any registry: calls JavaScript functions of the page.
package com.just.agentweb;

public interface JsAccessEntrace {
    void quickCallJs(String method, String... params);
}
