// Stand-in for AgentWeb (com.just.agentweb, Justson), not served by any registry: lets the host veto a permission request of the page.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
