/*
 * Base for fragments whose views come from a ViewBinding and whose logic sits in a presenter.
 * onCreateView builds the binding, then the presenter, then calls initViews, and the binding is
 * dropped again in onDestroyView. It also drives paged lists: bindRefreshLayout stores a
 * SmartRefreshLayout and adapter and turns pull-to-refresh and load-more into page numbers for a
 * listener, and onDataLoaded later applies that page or rolls it back. onResume calls loadData
 * once while the fragment is not hidden, and calls onVisible on each resume while it is shown.
 */
package com.elvivan.tici.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.base.view.BasePresenter;
import app.util.ToastUtil;

import java.util.List;

public abstract class BaseBindingFragment<VB extends ViewBinding, P extends BasePresenter> extends RxFragment implements View.OnClickListener {
    public P presenter;
    public VB binding;
    /**
     * Page the last request asked for. It starts at 1, is moved by the refresh listener and is
     * rolled back by finishLoadWithoutData.
     */
    public int page = 1;
    public SmartRefreshLayout refreshLayout;
    public BaseQuickAdapter adapter;
    public TipDialog waitDialog;
    /**
     * Set after the first loadData so later resumes skip it, and cleared in onDestroy.
     */
    public boolean dataLoaded;

    public void dismissDialog2() {
        if (waitDialog != null && waitDialog.isShow) {
            waitDialog.doDismiss();
        }
    }

    public void setOnClickListeners(View... views) {
        setClickListeners(this, views);
    }

    public int getPage() {
        return page;
    }

    public void showWaitDialog(String message) {
        dismissDialog2();
        // The host activity must be an AppCompatActivity or the cast throws. The old dialog is
        // closed first, so only the newest one is tracked.
        waitDialog = WaitDialog.show((AppCompatActivity)this.getActivity(), message);
    }
    public <T> com.trello.rxlifecycle3.LifecycleTransformer<T> getLifecycleProvider() {
        return bindToLifecycle();
    }

    /**
     * Must run before onDataLoaded, which uses the stored layout and adapter. The listener
     * receives the page to fetch: refresh always asks for 1, while load-more bumps the counter
     * first, so from page 2 it asks for 3.
     */
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout,BaseQuickAdapter adapter,OnPageLoadListener listener) {
        this.refreshLayout = refreshLayout;
        this.adapter = adapter;
        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                page = 1;
                listener.onPageLoad(page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                page++;
                listener.onPageLoad(page);
            }
        });
    }


    public final void setClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * A null list means the request failed and the page is rolled back. An empty list is applied
     * as a real, empty result.
     */
    public void onDataLoaded(List data, boolean noMore) {
        if (data == null) {
            finishLoadWithoutData();
        } else {
            applyData(data, noMore);
        }
    }

    public final void finishLoadWithoutData() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }

        // Undoes the bump done by load-more: a failed request for page 3 leaves page at 2. At or
        // below 1, page is pinned to 1.
        if (page > 1) {
            page--;
        } else {
            page = 1;
        }
    }

    public final void applyData(List data, boolean noMore) {
        if (page == 1) {
            adapter.setList(data);
            if (noMore) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
        } else {
            // An empty later page adds nothing but still closes the footer, in the no-more state
            // if noMore is set.
            if (!data.isEmpty()) {
                adapter.addData(data);
            }

            if (noMore) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    public interface OnPageLoadListener {
        void onPageLoad(int page);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: initViews can use both the binding and the presenter because both are
        // built before it runs.
        binding = createBinding(inflater, container);
        presenter = createPresenter();
        initViews();
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        dataLoaded = false;
        if (presenter != null) {
            presenter.detachView();
        }
        dismissDialog2();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone here, so binding must not be touched until the next onCreateView.
        binding = null;
    }

    public void onFailed(String errorMsg) {
        // Network state picks the toast: the caller's message is shown when connected, and a fixed
        // one otherwise.
        if (!NetworkUtils.isConnected()) {
            ToastUtil.showLongToast("");
        } else {
            ToastUtil.showLongToast(errorMsg);
        }
    }

    public void initViews() {

    }

    public abstract VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract P createPresenter();

    @Override
    public void onPause() {
        super.onPause();
        onSuspend();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment gets neither call on resume, so one that is resumed while hidden does
        // not load until a later visible resume.
        if (!dataLoaded && !isHidden()) {
            loadData();
            dataLoaded = true;
        }
        if (!isHidden()) {
            onVisible();
        }
    }

    /**
     * 页面重新可见
     */
    public void onVisible() {
    }

    /**
     * 页面停止或者不可见
     */
    public void onSuspend() {
    }

    /**
     * 请求数据
     */
    public void loadData() {
    }

    @Override
    public void onClick(View v) {}


}
