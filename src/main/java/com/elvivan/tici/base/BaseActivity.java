/*
 * Base screen for presenter-driven activities that wraps each subclass layout in a shared frame
 * with a toolbar. onCreate installs activity_base, makes the toolbar the action bar with a back
 * arrow and an immersive status bar, then sends getLayoutId() through the overridden
 * setContentView, which inflates it into contentLayout and binds ButterKnife. Only after that does
 * it ask createPresenter() for the presenter. onDestroy reverses this by unbinding views,
 * detaching the presenter and closing any wait dialog. showWaitDialog and dismissDialog2 share one
 * waitDialog field, and getResources pins the font scale to 1 for the whole screen.
 */
package com.elvivan.tici.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.base.view.BasePresenter;
import app.util.TitleUtils;
import app.util.ToastUtil;
import com.trello.rxlifecycle3.LifecycleTransformer;

public abstract class BaseActivity<P extends BasePresenter> extends RxAppCompatActivity {
    public Toolbar toolbar;
    public FrameLayout contentLayout;
    public ConstraintLayout baseLayout;
    public P presenter;
    public Unbinder unbinder;
    /**
     * Only the most recent dialog from showWaitDialog is kept; dismissDialog2 closes it only while
     * isShow is true.
     */
    public TipDialog waitDialog;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract P createPresenter();
    
    public void dismissDialog2() {
        if (waitDialog != null && waitDialog.isShow) {
            waitDialog.doDismiss();
        }
    }

    /**
     * Needs onCreate to have run, because toolbar is only assigned there.
     */
    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void setWhiteToolbarTitle(String title) {
        setToolbarTitle(title, R.color.white);
    }

    public void setToolbarTitle(String title, @ColorRes int colorRes) {
        TitleUtils.setTitle(this, title, ContextCompat.getColor(this, colorRes), toolbar);
    }

    /**
     * Closes any dialog still showing before replacing the field, so an earlier dialog is not left
     * open without a reference.
     */
    public void showWaitDialog(String message) {
        dismissDialog2();
        waitDialog = WaitDialog.show(this, message);
    }

    public static void setKeepScreenOn(Activity activity, boolean isOn) {
        Window window = activity.getWindow();
        if (isOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Forces fontScale to 1 so sp-sized text ignores the system font setting; for example a user
     * scale of 1.3 becomes 1 and scaledDensity is reset to density, making 1sp equal 1dp.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            // From API 17 a configuration context supplies the resources; older versions update
            // the existing Resources in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Context configurationContext = createConfigurationContext(configuration);
                resources = configurationContext.getResources();
                displayMetrics.scaledDensity = (displayMetrics.density * configuration.fontScale);
            } else {
                resources.updateConfiguration(configuration, displayMetrics);
            }
        }
        return resources;
    }

    /**
     * Returns the RxLifecycle transformer that ends a stream at the lifecycle event matching the
     * one at which it was subscribed.
     */
    public <T> LifecycleTransformer<T> getLifecycleProvider() {
        return bindToLifecycle();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The super call installs the frame layout directly; going through the overridden
        // setContentView here would inflate into contentLayout before it has been found.
        super.setContentView(R.layout.activity_base);
        baseLayout = findViewById(R.id.clBase);
        contentLayout = findViewById(R.id.contentView);
        toolbar = findViewById(R.id.mBaseTooBar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // The toolbar's navigation arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(toolbar)
                .init();
        // Goes through the override below, so contentLayout must already be assigned; the
        // presenter is created only after the subclass views are bound.
        setContentView(getLayoutId());
        presenter = createPresenter();
    }

    /**
     * 设置子 activity的layout id作为此activity 的布局
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // 寻找顶层布局，调用addView既onCreate上调用setContentView
        View view = getLayoutInflater().inflate(layoutResID, contentLayout, false);
        // Index 0 places the subclass view first among contentLayout's children, and ButterKnife
        // binds fields against that inflated view rather than the whole window.
        contentLayout.addView(view, 0);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreate never reached setContentView.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        dismissDialog2();
    }

    @Override
    public void onPause() {
        // Zero animation resources turn off the transition animation when this screen pauses.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    public void onFailed(String msg) {
        // When NetworkUtils.isConnected() is false, a fixed network hint is shown instead of msg.
        if (!NetworkUtils.isConnected()) {
            ToastUtil.showLongToast("请检查网络");
        } else {
            ToastUtil.showLongToast(msg);
        }
    }

}
