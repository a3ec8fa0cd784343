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

import g.f.a.a.a;
import app.base.view.BasePresenter;
import g.z.a.q0;

public class AgentWebViewActivity extends BaseActivity {
    @BindView(R.id.flWeb)
    public FrameLayout flWeb;

    public AgentWeb agentWeb;

    /**
     * Does nothing for a null or empty url, so the page is never opened without an address to
     * load.
     */
    public static void start(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, AgentWebViewActivity.class);
        intent.putExtra("url", url);
        a.startActivity(intent);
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
        AgentWeb.c_2 builder = AgentWeb.r(this)
                .I(flWeb, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .a();
        // Each title the page reports is copied into the toolbar.
        builder.b(new q0() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setWhiteToolbarTitle(title);
            }
        });
        AgentWeb.f_2 agentWebConfig = builder.a();
        agentWebConfig.b();
        // The address comes from the "url" extra set in start(). agentWeb stays null until this
        // line runs.
        agentWeb = agentWebConfig.a(getIntent().getStringExtra("url"));
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before onCreate reached the assignment of
        // agentWeb.
        if (agentWeb != null) {
            agentWeb.m().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The web view is paused before the activity's own onPause.
        if (agentWeb != null) {
            agentWeb.m().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.m().onResume();
        }
        super.onResume();
    }
}
