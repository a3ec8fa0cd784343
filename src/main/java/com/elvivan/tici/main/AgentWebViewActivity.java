/*
 * Shows one web page inside the flWeb container and keeps the embedded page in step with the
 * screen's lifecycle. Callers use start, which stores the address under the "url" extra. onCreate
 * builds the web view with a default progress indicator, loads that extra and copies each received
 * page title into the toolbar. The pause, resume and destroy callbacks pass the event to the web
 * view before the screen's own handling.
 */
package com.elvivan.tici.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.just.agentweb.AgentWeb;

import com.blankj.utilcode.util.ActivityUtils;
import app.base.view.BasePresenter;
import com.just.agentweb.WebChromeClient;

public class AgentWebViewActivity extends BaseActivity {
    @BindView(R.id.flWeb)
    public FrameLayout flWeb;

    /**
     * Set only at the end of onCreate. The lifecycle callbacks check it for null so they skip the
     * web view if it was never created.
     */
    public AgentWeb agentWeb;

    public static void start(Context context, String url) {
        // A null or empty address opens nothing, so the screen never appears without a page to
        // load.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, AgentWebViewActivity.class);
        intent.putExtra("url", url);
        // The context is used only to build the intent; ActivityUtils does the actual start.
        ActivityUtils.startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_webview;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, where flWeb must already be bound, because the web view is
        // sized to fill that container.
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(flWeb, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator();
        builder.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setWhiteToolbarTitle(title);
            }
        });
        AgentWeb.PreAgentWeb agentWebConfig = builder.createAgentWeb();
        agentWebConfig.ready();
        // ready must come before go. go loads the address that start put under "url".
        agentWeb = agentWebConfig.go(getIntent().getStringExtra("url"));
    }

    @Override
    public void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }
}
