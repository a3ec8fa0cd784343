/*
 * Hosts a pull-to-refresh, paged list for subclasses that supply the adapter and load the data.
 * onCreateView inflates a shared layout and keeps its refresh layout and RecyclerView, and
 * initView then uses those views to attach the adapter, layout manager, optional header and empty
 * views, and this fragment as refresh, load-more and item-click listener. A refresh calls getData
 * with page 1 and a load-more calls it with the next page. The subclass hands each result back to
 * setData, which replaces or appends rows, advances mPage and ends the refresh or load-more
 * animation. onResume starts a refresh whenever the list is empty or isRefreshOnce is set.
 */
package com.elvivan.galvafen.base;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.databinding.LayoutBaseListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mvp.MvpPresenter;
import mvp.MvpView;

import java.util.List;

import me.charity.core.base.fragment.BaseMvpFragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.blankj.utilcode.util.CollectionUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 重写{@link #getAdapter()}方法设置adapter
 */
public abstract class BaseListFragment<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>> extends BaseMvpFragment<VB, V, P> implements OnRefreshLoadMoreListener, OnItemClickListener {

    public SmartRefreshLayout mSmartRefreshLayout;
    public RecyclerView mRecyclerView;
    public BaseQuickAdapter mAdapter;
    public LayoutBaseListBinding baseFuBinding;

    /**
     * Last page shown in the adapter: set to 1 by a non-null page-1 result and raised by one for
     * each non-empty later page.
     */
    public int mPage;
    /**
     * When true, the next onResume refreshes even though rows are present; onResume then clears
     * it.
     */
    public boolean isRefreshOnce;


    public abstract BaseQuickAdapter getAdapter();

    public View generateHeaderView() {
        return null;
    }

    public View generateEmptyView() {
        return null;
    }

    public @LayoutRes
    int getEmptyViewRes() {
        return R.layout.empty_data;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = getAdapter();
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setLayoutManager(getLayoutManager());
        mRecyclerView.setAdapter(mAdapter);
        //通用空布局和头布局注入
        View headerView = generateHeaderView();
        if (headerView != null) {
            mAdapter.setHeaderView(headerView);
        }
        View emptyView = generateEmptyView();
        if (emptyView != null) {
            mAdapter.setEmptyView(emptyView);
        } else if (getEmptyViewRes() != 0) {
            mAdapter.setEmptyView(getEmptyViewRes());
        }
        // Keeps the header visible while the empty view is shown.
        mAdapter.setHeaderWithEmptyEnable(true);
        mAdapter.setOnItemClickListener(this);
    }


    /**
     * 第一次打开页面是否执行刷新动画
     */
    public boolean withRefreshAnim() {
        return false;
    }

    public boolean isAdapterEmpty() {
        // Uses mAdapter, so it is only valid after initView has assigned it.
        return mAdapter.getData().isEmpty() || isRefreshOnce;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public @NonNull
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseFuBinding = LayoutBaseListBinding.inflate(LayoutInflater.from(requireContext()));
        mRecyclerView = baseFuBinding.mRecyclerView;
        mSmartRefreshLayout = baseFuBinding.refreshLayout;
        return baseFuBinding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        baseFuBinding = null;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With mPage 3 this requests page 4, but mPage only becomes 4 once setData receives a
        // non-empty list for it.
        getData(mPage + 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData(1);
    }

    public abstract void getData(int pageNum);
    /**
     * mAdapter 加载数据
     *
     * @param result    数据列表
     * @param page      页码
     * @param hasNoData 是否没有更多数据
     */
    public void setData(List result, int page, boolean hasNoData) {
        // A null page-1 result keeps the old rows and mPage, while an empty list clears the rows;
        // the refresh is ended either way, and hasNoData turns off further load-more.
        if (page == 1) {
            if (result != null) {
                this.mPage = 1;
                mAdapter.setList(result);
            }
            mSmartRefreshLayout.finishRefresh(0, true, hasNoData);
            return;
        }
        // A null or empty later page neither changes rows nor advances mPage, so the next
        // load-more requests the same page again.
        if (!CollectionUtils.isEmpty(result)) {
            mPage++;
            mAdapter.addData(result);
        }
        mSmartRefreshLayout.finishLoadMore(0, true, hasNoData);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdapterEmpty()) {
            isRefreshOnce = false;
            // Clears an earlier no-more-data state so load-more works after this refresh.
            mSmartRefreshLayout.resetNoMoreData();
            if (withRefreshAnim()) {
                // Posting defers the animated auto-refresh until the view is processed; the other
                // branch refreshes at once without animation.
                mSmartRefreshLayout.post(() -> mSmartRefreshLayout.autoRefresh());
            } else {
                onRefresh(mSmartRefreshLayout);
            }
        }
    }

}
