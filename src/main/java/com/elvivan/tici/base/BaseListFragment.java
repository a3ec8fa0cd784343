/*
 * Fragment version of the paged-list base. initViews, which BaseFragment calls after the views are
 * bound, wires the adapter, layout manager, header, empty view and item clicks to this fragment.
 * Refresh and load-more call the subclass's loadData, and results come back through onDataLoaded.
 * onResume refreshes when the list is empty or a refresh was requested.
 */
package com.elvivan.tici.base;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivan.tici.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.base.view.BasePresenter;

import java.util.List;

public abstract class BaseListFragment<T extends BasePresenter> extends BaseFragment<T> implements OnRefreshLoadMoreListener, OnItemClickListener {
    public BaseQuickAdapter adapter;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    public int page;
    /**
     * Set by callers to force a reload on the next resume, even when items are already shown.
     */
    public boolean refreshPending;

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        loadData(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_base_list;
    }

    @Override
    public void initViews(View rootView) {
        adapter = createAdapter();
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.setAdapter(adapter);
        View headerView = getHeaderView();
        if (headerView != null) {
            adapter.setHeaderView(headerView);
        }
        View emptyView = getEmptyView();
        if (emptyView != null) {
            adapter.setEmptyView(emptyView);
        } else if (getEmptyLayoutRes() != 0) {
            adapter.setEmptyView(getEmptyLayoutRes());
        }
        adapter.setHeaderWithEmptyEnable(true);
        // Item taps go to onItemClick, which does nothing until it is overridden.
        adapter.setOnItemClickListener(this);
    }

    public View getHeaderView() {
        return null;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public abstract BaseQuickAdapter createAdapter();

    public View getEmptyView() {
        return null;
    }

    @LayoutRes
    public int getEmptyLayoutRes() {
        return R.layout.empty_data;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {

    }

    /**
     * True when there are no data items or a refresh is pending. Header views do not count as
     * data.
     */
    public boolean shouldRefresh() {
        return adapter.getData().isEmpty() || refreshPending;
    }

    public abstract void loadData(int page);

    /**
     * page advances only when a non-empty later page arrives, so a failed or empty load-more
     * retries the same page. A null first page keeps the old items.
     */
    public void onDataLoaded(List list, int page, boolean noMore) {
        if (page == 1) {
            if (list != null) {
                this.page = 1;
                adapter.setList(list);
            }
            mSmartRefreshLayout.finishRefresh(0, true, noMore);
        } else {
            if (!ObjectUtils.isEmpty(list)) {
                this.page += 1;
                adapter.addData(list);
            }
            mSmartRefreshLayout.finishLoadMore(0, true, noMore);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        loadData(page + 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldRefresh()) {
            // The flag is cleared before the reload starts, so one request produces one refresh.
            refreshPending = false;
            mSmartRefreshLayout.resetNoMoreData();
            onRefresh(mSmartRefreshLayout);
        }
    }

}
