/*
 * Lists the server environments held by EnvironmentManager and lets the user tap one to make it
 * current. The list is filled once from the shared Environment object, and refresh and load-more
 * are switched off, so loadData has no work. A tap sets that entry as current and saves it with
 * EnvironmentXmlWriter. Only when the save succeeds is the object handed back to
 * EnvironmentManager. The title says the change takes effect after the app is killed and reopened.
 */
package com.elvivan.tici.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivan.tici.base.BaseListActivity;
import com.elvivan.tici.main.adapter.EnvironmentAdapter;
import com.elvivan.tici.utils.HttpEnvironment.EnvConfig;
import com.elvivan.tici.utils.HttpEnvironment.Environment;

import app.base.view.BasePresenter;
import app.util.ToastUtil;
import app.config.environment.EnvironmentXmlWriter;
import app.config.environment.EnvironmentManager;

public class EnvironmentConfigActivity extends BaseListActivity {
    public EnvironmentAdapter environmentAdapter;

    @Override
    public BaseQuickAdapter createAdapter() {
        environmentAdapter = new EnvironmentAdapter();
        return environmentAdapter;
    }

    @Override
    public void loadData(int page) {

    }

    public Environment environment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteToolbarTitle("app环境切换（杀死重新打开生效）");
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        // This refers to the same object as EnvironmentManager.environment, so setCurrEnvironment
        // in switchEnvironment updates the manager's object before the save is attempted.
        environment = EnvironmentManager.environment;
        environment.getCurrEnvironment();
        environmentAdapter.setEnvironment(environment);
        onDataLoaded(environment.getServerURLs(), 1, true);

        environmentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped position indexes getServerURLs directly. This holds because the
                // adapter was filled from that same list.
                EnvConfig config = environment.getServerURLs().get(position);
                switchEnvironment(config);
            }
        });
    }

    public final void switchEnvironment(EnvConfig config) {
        environment.setCurrEnvironment(config.configTitle);
        if (EnvironmentXmlWriter.saveEnvironment(environment)) {
            ToastUtil.showLongToast("请求地址切换到" + environment.getCurrEnvironment() + "环境");
            environment.getCurrEnvironment();
            EnvironmentManager.getInstance().setEnvironment(environment);
        } else {
            ToastUtil.showLongToast("请求地址切换失败！");
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

}
