// Stand-in for AgentWeb (com.just.agentweb, Justson), not served by any registry: a WebView placed in the given parent,
// set up by the builder chain with(activity).setAgentWebParent(..).useDefaultIndicator()
// .setWebChromeClient(..).createAgentWeb().ready().go(url).
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * One WebView is built the first time ready or go runs, with JavaScript and DOM storage on, and
 * added to the parent. Every accessor then works on that view.
 */
public final class AgentWeb {
    private final WebView webView;
    private final PermissionInterceptor permissionInterceptor;

    private AgentWeb(WebView webView, PermissionInterceptor permissionInterceptor) {
        this.webView = webView;
        this.permissionInterceptor = permissionInterceptor;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    /**
     * This is always null here, because no builder call sets it, unlike AgentWeb, where
     * setPermissionInterceptor supplies it.
     */
    public PermissionInterceptor getPermissionInterceptor() {
        return permissionInterceptor;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return (method, params) -> {
            StringBuilder script = new StringBuilder("javascript:").append(method).append('(');
            for (int i = 0; params != null && i < params.length; i++) {
                if (i > 0) script.append(',');
                script.append(params[i] == null ? "null" : org.json.JSONObject.quote(params[i]));
            }
            webView.loadUrl(script.append(')').toString());
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
                webView.destroy();
            }
        };
    }

    /** How strictly injected JavaScript objects are checked (app/webview/JsBridge). */
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(activity, parent, layoutParams);
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder commonBuilder;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            commonBuilder = new CommonBuilder(activity, parent, layoutParams);
        }

        /**
         * No progress indicator is added, unlike AgentWeb, whose default indicator is a progress
         * bar along the top of the page.
         */
        public CommonBuilder useDefaultIndicator() {
            return commonBuilder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private android.webkit.WebChromeClient webChromeClient;
        private PermissionInterceptor permissionInterceptor;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(this);
        }
    }

    public static final class PreAgentWeb {
        private final CommonBuilder builder;
        private AgentWeb agentWeb;

        PreAgentWeb(CommonBuilder builder) {
            this.builder = builder;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb ready() {
            if (agentWeb == null) {
                WebView webView = new WebView(builder.activity);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.setWebViewClient(new WebViewClient());
                if (builder.webChromeClient != null) webView.setWebChromeClient(builder.webChromeClient);
                builder.parent.addView(webView, builder.layoutParams);
                agentWeb = new AgentWeb(webView, builder.permissionInterceptor);
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            if (!TextUtils.isEmpty(url)) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
