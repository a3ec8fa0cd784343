/*
 * Shows one page of live backgrounds as a three-column grid, loaded ten at a time through a
 * VirtualBackgroundPresenter and extended by load-more, which is enabled only for members. Tapping
 * an item first checks membership, then hides the grid and adds a LiveDefaultSecondFragment for
 * that item into the container. That fragment's callbacks are relayed to the listener set by
 * setListener, and an item with id -999 from it brings the grid back.
 */
package com.elvivan.tici.fictitious;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseFragment;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.LiveVirtualDefaultBean;
import com.elvivan.tici.view.GuideVipDialog;
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.background.presenter.VirtualBackgroundModel;
import app.background.presenter.VirtualBackgroundPresenter;
import app.background.presenter.VirtualBackgroundPresenterImpl;
import app.background.presenter.VirtualBackgroundView2;
import app.live.download.VirtualListListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认背景和动态背景
 *
 */
@SuppressLint("NonConstantResourceId")
public class LiveDefaultFragment extends BaseFragment<VirtualBackgroundPresenter> implements VirtualBackgroundView2, OnLoadMoreListener {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LiveDefaultAdapter adapter;
    /**
     * Holds the accumulated results of every loaded page. The adapter is given this same list, so
     * click positions index into it.
     */
    public List<LiveVirtualDefaultBean> items = new ArrayList<>();

    public VirtualListListener listener;

    /**
     * The last page number that loaded; onLoadMore asks for the one after it.
     */
    public int page;
    /**
     * Null until the presenter's membership check answers; ensureMember creates a value meanwhile.
     */
    public CheckMemberBean memberInfo;

    public LiveDefaultFragment() {

    }

    /**
     * The values are stored in the arguments bundle so they survive fragment recreation.
     */
    public static LiveDefaultFragment newInstance(int tabId, long cid) {
        Bundle args = new Bundle();
        args.putInt("tabId", tabId);
        args.putLong("cid", cid);
        LiveDefaultFragment fragment = new LiveDefaultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        requireArguments().getLong("cid");
        requireArguments().getInt("tabId");

        // refresh
        refreshLayout = rootView.findViewById(R.id.mSmartRefreshLayout);
        // Pull-to-refresh is off and only load-more at the bottom is used; onMemberChecked decides
        // whether that is enabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);


        FrameLayout container = rootView.findViewById(R.id.container);
        // list
        recyclerView = rootView.findViewById(R.id.mRecyclerView);
        // Three columns, with a spacing of 9 passed to the item decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(9));
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new LiveDefaultAdapter(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Non-members get the VIP dialog, and the tap is dropped.
                if (!ensureMember()) return;
                selectedIndex = position;
                showSecondFragment();
            }
        });
        // The first request asks for page 1 with 10 items and type 0; page 1 clears the list when
        // it arrives.
        presenter.loadVirtualList(1, 10, 0);

        // The answer lands in onMemberChecked, and any tap before then is judged by ensureMember's
        // own value.
        presenter.checkMember();
    }

    public final boolean ensureMember() {
        // Until onMemberChecked runs, memberInfo is created here as CheckMemberBean(0).
        if (memberInfo == null) memberInfo = new CheckMemberBean(0);
        if (memberInfo.getIsMember() == 0) new GuideVipDialog(getContext(), memberInfo.getContent(), "live_background").show();
        // The check passes only when isMember is exactly 1; a value other than 0 or 1 shows no
        // dialog but still blocks the tap.
        return memberInfo.getIsMember() == 1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 14000 with result data triggers a new membership check; resultCode is
        // not examined.
        if (requestCode == 14000 && data != null) {
            presenter.checkMember();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_default_list;
    }

    @Override
    public VirtualBackgroundPresenter createPresenter() {
        return new VirtualBackgroundPresenterImpl(this, new VirtualBackgroundModel());
    }

    @Override
    public void onVirtualListLoaded(List<LiveVirtualDefaultBean> data, int page, boolean canLoadMore) {
        // Page 1 replaces the list and later pages append. For example, page 1 with 10 items and
        // then page 2 with 10 leaves 20 items and page 2.
        if (page == 1) {
            items.clear();
        }
        items.addAll(data);
        adapter.setList(items);
        // canLoadMore carries the server's "nothing" flag: true marks the footer as having no more
        // data.
        refreshLayout.finishLoadMore(0, true, canLoadMore);
        this.page = page;
    }

    @Override
    public void onMemberChecked(CheckMemberBean info) {
        this.memberInfo = info;
        // Load-more is enabled for members only, so non-members stay on the first page.
        refreshLayout.setEnableLoadMore(info.getIsMember() == 1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced only when the requested page has loaded.
        presenter.loadVirtualList(page + 1, 10, 0);
    }

    public void setListener(VirtualListListener listener) {
        this.listener = listener;
    }

    /**
     * Replaced on each tap and kept, so the back signal removes the same instance that was added.
     */
    public LiveDefaultSecondFragment secondFragment;
    public int selectedIndex;

    /**
     * Precondition: selectedIndex must be a valid position in items.
     */
    public final void showSecondFragment() {
        refreshLayout.setVisibility(View.GONE);

        {
            secondFragment = LiveDefaultSecondFragment.newInstance(items.get(selectedIndex).getId());
            secondFragment.setPresenter(new VirtualListListener() {
                @Override
                public void onListLoaded(List<LiveVirtualDefaultBean> data, int page) {
                    LogUtils.i(data.size());
                    // Relayed through the outer listener, which must have been set by setListener
                    // before the second fragment reports.
                    listener.onListLoaded(data, page);
                }

                @Override
                public void onMoreLoaded(List<LiveVirtualDefaultBean> data, int page) {

                }

                @Override
                public void onItemSelected(LiveVirtualDefaultBean data) {
                    // Id -999 is treated as a back signal: the grid returns and the second
                    // fragment is removed.
                    if (data.getId() == -999) {
                        refreshLayout.setVisibility(View.VISIBLE);
                        getParentFragmentManager().beginTransaction().remove(secondFragment).commit();
                    } else {
                        // Before the selection, the whole grid list and its last page are
                        // reported, so the listener sees this tab's items along with the chosen
                        // one.
                        listener.onMoreLoaded(items, page);
                        listener.onItemSelected(data);
                    }
                }
            });
            // A new second fragment is added on every tap; the previous one was removed on back.
            getParentFragmentManager().beginTransaction().add(R.id.container, secondFragment).commit();
        }
    }
}
