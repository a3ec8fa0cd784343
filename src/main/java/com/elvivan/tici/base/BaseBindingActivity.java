/*
 * Base activity that gets its views from a ViewBinding supplied by the subclass, with a shared
 * toolbar frame, presenter, wait dialog and fixed font scale. onCreate installs activity_base and
 * makes the toolbar the action bar with a back arrow and an immersive status bar. It then creates
 * the binding and passes its root view to setContentView before calling createPresenter(). The
 * activity is also the default click listener for views passed to setClickListeners. onDestroy
 * detaches the presenter and closes any wait dialog.
 */
package com.elvivan.tici.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.NetworkUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.base.view.BasePresenter;
import app.util.ToastUtil;
import com.trello.rxlifecycle3.LifecycleTransformer;

public abstract class BaseBindingActivity<VB extends ViewBinding, P extends BasePresenter> extends RxAppCompatActivity implements View.OnClickListener {
    public Toolbar toolbar;
    public FrameLayout contentLayout;
    public P presenter;
    public VB binding;
    /**
     * Holds only the latest dialog from showWaitDialog.
     */
    public TipDialog waitDialog;

    public abstract VB createBinding(@NonNull LayoutInflater layoutInflater);
    public abstract P createPresenter();

    public void dismissDialog2() {
        if (waitDialog != null && waitDialog.isShow) {
            waitDialog.doDismiss();
        }
    }

    /**
     * Empty default; subclasses override it to handle views registered with setClickListeners.
     */
    @Override
    public void onClick(View v) {

    }

    public void setClickListeners(@NonNull View ...views) {
        setClickListener(this, views);
    }

    /**
     * Assigns the same listener to each view in order; an empty array changes nothing.
     */
    public final void setClickListener(@NonNull View.OnClickListener listener, @NonNull View ...views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void showWaitDialog(String message) {
        dismissDialog2();
        waitDialog = WaitDialog.show(this, message);
    }

    public <T> LifecycleTransformer<T> getLifecycleProvider() {
        return bindToLifecycle();
    }

    /**
     * Pins fontScale to 1 so sp text ignores the system font size; a scale of 1.15 becomes 1 and
     * scaledDensity is set equal to density, making 1sp equal 1dp.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the superclass version so the frame is installed directly, not through the
        // layout-id override.
        super.setContentView(R.layout.activity_base);
        ConstraintLayout baseLayout = findViewById(R.id.clBase);
        contentLayout = findViewById(R.id.contentView);
        toolbar = findViewById(R.id.mBaseTooBar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(toolbar)
                .init();
        // The binding is inflated from this activity's inflater, and its root goes to the View
        // overload of setContentView, which this class does not override. The presenter is created
        // only after the binding exists.
        binding = createBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = createPresenter();
    }

    /**
     * 设置子 activity的layout id作为此activity 的布局
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // 寻找顶层布局，调用addView既onCreate上调用setContentView
        View view = getLayoutInflater().inflate(layoutResID, contentLayout, false);
        // Places the inflated view first among contentLayout's children; only layouts passed by id
        // take this route.
        contentLayout.addView(view, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        // Closes a dialog still showing so it does not outlive the activity.
        dismissDialog2();
    }

    @Override
    public void onPause() {
        // Zero animation resources turn off the transition animation when the screen pauses.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    public void onFailed(String msg) {
        // When NetworkUtils.isConnected() is false, a fixed network hint replaces msg.
        if (!NetworkUtils.isConnected()) {
            ToastUtil.showLongToast("请检查网络");
        } else {
            ToastUtil.showLongToast(msg);
        }
    }

}
