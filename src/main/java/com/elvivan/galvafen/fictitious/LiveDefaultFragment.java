/*
 * Shows a paged three-column grid of default background categories and opens a detail fragment for
 * the tapped category. The presenter fills the grid through getDefaultBackgroundListCallback,
 * starting with page 1 from lazyInit; later pages are appended. A tap first goes through a login
 * request and a membership check, then hides the grid and adds the detail fragment into the
 * container. Events from the detail fragment either close it again or are forwarded, along with
 * the full category list, to the listener set through setEvviRixListener, which must be set before
 * any selection.
 */
package com.elvivan.galvafen.fictitious;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listener.BackgroundListener;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.LiveVirtualDefaultBean;
import com.elvivan.galvafen.databinding.FragmentLiveDefaultListBinding;
import com.elvivan.galvafen.fictitious.presenter.livedef.LiveDefaultCategoryAdapter;
import com.elvivan.galvafen.widget.dialog.GuideVipXpop;
import com.elvivan.galvafen.widget.view.GridSpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.cover2.CenterServices;
import app.popup.animation.XPopupUtilsKt;
import elneTec.BackgroundContract.BackgroundListView;
import elneTec.DefaultBackgroundPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.servicecenter.ServiceCenterFacade;

// 直播-默认背景
@AndroidEntryPoint
public class LiveDefaultFragment extends Hilt_LiveDefaultFragment<FragmentLiveDefaultListBinding,
        BackgroundListView, DefaultBackgroundPresenter> implements BackgroundListView, OnLoadMoreListener {

    private LiveDefaultCategoryAdapter liveDefaultAdapter;
    /**
     * Owned list handed to the adapter and to the outer listener; clicked positions index into it.
     */
    private List<LiveVirtualDefaultBean> infoBeanList = new ArrayList<>();
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Last page number delivered by the presenter; onLoadMore requests the one after it.
     */
    private int mPage;
    private FrameLayout containerFrameLayout;
    private int tabId;
    private long cid;
    private int currentPos;
    /**
     * Kept so that closing the detail view removes the same instance that showSecondFragment
     * added.
     */
    private LiveDefaultSecondFragment liveDefaultSecondFragment;
    private BackgroundListener mIVirtualBackgroundListener;
    private int num = 1;

    /**
     * Reads the ad-loaded flag. When it is false, a membership guide popup tagged liveBg is shown
     * and the caller gets false, which stops the tap.
     */
    private boolean isMemberData() {
        if (!ServiceCenterFacade.isAdLoaded()) {
            GuideVipXpop xpop = new GuideVipXpop(requireContext(), "开通会员，即刻领取海量精彩背景");
            xpop.setVipFrom("liveBg");
            XPopupUtilsKt.showDefaultPopup(requireContext(), xpop);
        }
        return ServiceCenterFacade.isAdLoaded();
    }

    public static LiveDefaultFragment newInstance(int tabId, long cid) {
        Bundle args = new Bundle();
        args.putInt("tabId", tabId);
        args.putLong("cid", cid);
        LiveDefaultFragment fragment = new LiveDefaultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getDefaultBackgroundListCallback(@Nullable List<? extends LiveVirtualDefaultBean> result, int page, boolean
            isLoadMore) {
        // Page 1 replaces the list and later pages append: after page 1 with 10 items and page 2
        // with 10, the adapter holds 20.
        if (page == 1) {
            infoBeanList.clear();
        }
        infoBeanList.addAll(result);
        liveDefaultAdapter.setList(infoBeanList);
        // isLoadMore goes into SmartRefreshLayout's no-more-data slot, so when it is true the
        // footer reports that nothing further is left to load.
        mSmartRefreshLayout.finishLoadMore(0, true, isLoadMore);
        mPage = page;
    }


    @Override
    public void initView() {
        super.initView();
        cid = requireArguments().getLong("cid");
        tabId = requireArguments().getInt("tabId");
        mSmartRefreshLayout = getMBinding().smartRefreshLayout;
        // Pull-down refresh is off; the list only grows through load-more.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        containerFrameLayout = getMBinding().container;
        mRecyclerView = getMBinding().recyclerView;
        // Three columns, with a spacing value of 9 applied between cells by the decoration.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(9));
        mRecyclerView.setLayoutManager(layoutManager);
        liveDefaultAdapter = new LiveDefaultCategoryAdapter(R.layout.item_live_my_bg);
        mRecyclerView.setAdapter(liveDefaultAdapter);
        liveDefaultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The login result is not read; once the callback runs, only the membership check
                // decides whether the detail opens.
                CenterServices.requestLogin(requireActivity(), isLoggedIn -> {
                    if (!isMemberData()) return;
                    currentPos = position;
                    showSecondFragment();
                });
            }
        });
    }

    private void showSecondFragment() {
        // Hiding the grid leaves room for the detail fragment added to the container below.
        mSmartRefreshLayout.setVisibility(View.GONE);
        // The detail fragment receives the tapped category's id as a string.
        liveDefaultSecondFragment = LiveDefaultSecondFragment.newInstance(infoBeanList.get(currentPos).getId() + "");
        liveDefaultSecondFragment.setEvviRixListener(new BackgroundListener() {
            @Override
            public void notifyBackgroundsLoaded(List<LiveVirtualDefaultBean> infos, int pos) {

            }

            @Override
            public void notifyBackgroundSelected(LiveVirtualDefaultBean info) {
                // id -999 returns to the category list
                if (info.getId() == -999L) {
                    // Restores the grid and removes the detail fragment.
                    mSmartRefreshLayout.setVisibility(View.VISIBLE);
                    getParentFragmentManager().beginTransaction().remove(liveDefaultSecondFragment).commit();
                } else {
                    // The whole category list and the current page are sent before the selection,
                    // so the outer listener already has the list when the selection arrives.
                    mIVirtualBackgroundListener.notifyBackgroundsLoaded(infoBeanList, mPage);
                    mIVirtualBackgroundListener.notifyBackgroundSelected(info);
                }
            }

            @Override
            public void notifyBackgroundsChanged(List<LiveVirtualDefaultBean> infos, int pos) {
                LogUtils.i(infos.size());
                mIVirtualBackgroundListener.notifyBackgroundsChanged(infos, pos);
            }
        });
        // Uses the parent fragment manager, the same one that removes the fragment on the -999
        // selection.
        getParentFragmentManager().beginTransaction().add(R.id.container, liveDefaultSecondFragment).commit();
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        // Loads the first page only when the fragment is first shown, then setMemberStatus turns
        // off load-more.
        mPresenter.requestDefaultBackgroundList(1, 10L, 0);
        setMemberStatus();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The pre-increment requests the next page: with mPage at 2 this asks for page 3, which
        // the callback then stores in mPage.
        mPresenter.requestDefaultBackgroundList(++mPage, 10L, 0);
    }

    public void setEvviRixListener(BackgroundListener iVirtualBackgroundListener) {
        this.mIVirtualBackgroundListener = iVirtualBackgroundListener;
    }

    @Override
    public void setMemberStatus() {
        // With load-more disabled, the layout no longer triggers onLoadMore.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

}
