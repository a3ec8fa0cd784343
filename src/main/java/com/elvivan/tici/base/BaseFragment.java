/*
 * Base for fragments that are built from a layout id and have ButterKnife-bound views and a
 * presenter. onCreateView inflates the layout once and reuses it, binds the views, creates the
 * presenter and calls initViews. onResume styles the status bar around any view tagged "toolbar".
 * onDestroy unbinds the views, detaches the presenter and closes the wait dialog.
 */
package com.elvivan.tici.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.trello.rxlifecycle3.components.support.RxFragment;

import com.trello.rxlifecycle3.LifecycleTransformer;
import app.base.view.BasePresenter;
import app.util.ToastUtil;
import app.util.ToolbarUtil;

public abstract class BaseFragment<P extends BasePresenter> extends RxFragment {

    public Unbinder butterKnifeUnbinder;
    public View rootView;
    public P presenter;
    public TipDialog waitDialog;

    public void dismissDialog2() {
        if (waitDialog != null && waitDialog.isShow) {
            waitDialog.doDismiss();
        }
    }

    public void setToolbarTitle(String titleStr) {
        setToolbarTitleWithColor(titleStr, R.color.black);
    }
    public void setToolbarTitleWithColor(String titleStr,@ColorRes int resId) {
        // Needs rootView, so it is only valid after onCreateView. Nothing happens if the tagged
        // view is missing or is not a Toolbar.
        View view  = rootView.findViewWithTag("toolbar");
        if (view instanceof Toolbar) {
            ToolbarUtil.setTitle(this.getContext(), titleStr, ContextCompat.getColor( this.getContext(),resId), (Toolbar) view);
        }
    }
    public void showWaitDialog(String message) {
        dismissDialog2();
        waitDialog = WaitDialog.show((AppCompatActivity)this.getActivity(), message);
    }

    public <T> LifecycleTransformer<T> getLifecycleProvider() {
        return bindToLifecycle();
    }

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root outlives view recreation, so a fragment coming back from the back
        // stack keeps its old view tree. Binding, presenter creation and initViews still run again
        // each time.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container,false);
        }
        //用ButterKnife绑定组件与id
        butterKnifeUnbinder = ButterKnife.bind(this, rootView);
        presenter = createPresenter();
        initViews(rootView);
        // 开启 Toolbar 菜单
        setHasOptionsMenu(true);
        return rootView;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (butterKnifeUnbinder != null) {
            butterKnifeUnbinder.unbind();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        dismissDialog2();
    }

    /**
     * Network state picks the toast: the caller's message is shown when connected, and a fixed one
     * otherwise.
     */
    public void onFailed(String errorMsg) {
        if (!NetworkUtils.isConnected()) {
            ToastUtil.showLongToast("");
        } else {
            ToastUtil.showLongToast(errorMsg);
        }
    }

    public void initViews(View rootView) {

    }

    public abstract P createPresenter();

    @Override
    public void onResume() {
        super.onResume();
        // The status bar is made white with dark icons only on screens that tag a view "toolbar".
        // ImmersionBar uses that view as the title bar.
        View view  = rootView.findViewWithTag("toolbar");
        if (view != null) {
            ImmersionBar.with(this)
                    .keyboardEnable(false)
                    .statusBarDarkFont(true)
                    .titleBar(view)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .statusBarColor(R.color.white)
                    .init();
        }
    }

}
