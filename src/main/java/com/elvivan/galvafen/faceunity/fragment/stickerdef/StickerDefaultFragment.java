/*
 * Shows stickers in a three-column grid and starts a download when a logged-in member taps one.
 * getData reads the sticker type from the arguments and asks the presenter for the category held
 * in StickerFragment.mCategoryId_1. setStickerList keeps a copy of the list for position lookups
 * and hands it to setData. A click goes through requestLogin and the membership check, shows the
 * loading state, tags the bean with the type and passes it to the presenter. The presenter's
 * success or failure callback stops the loading state, and success also forwards the bean to the
 * listener given to newInstance.
 */
package com.elvivan.galvafen.faceunity.fragment.stickerdef;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.LiveStickerDefaultBean;
import com.elvivan.galvafen.databinding.LayoutBaseListBinding;
import com.elvivan.galvafen.faceunity.StickerFragment;
import com.elvivan.galvafen.fictitious.LiveStickerDefaultAdapter;
import com.elvivan.galvafen.widget.dialog.GuideVipXpop;
import com.elvivan.galvafen.widget.view.GridSpaceItemDecoration;

import app.cover2.CenterServices;
import app.popup.animation.XPopupUtilsKt;
import app.servicecenter.ServiceCenterFacade;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import callback.StickerCallbacks;

@AndroidEntryPoint
public class StickerDefaultFragment extends Hilt_StickerDefaultFragment<LayoutBaseListBinding, StickerDefaultContract.StickerListView, StickerDownloadPresenter> implements StickerDefaultContract.StickerListView {
    /**
     * Read from the "type" argument on every getData call and copied onto a bean before its
     * download starts.
     */
    private int stickerType;
    /**
     * This is held per instance and is not restored when the system recreates this fragment.
     */
    private StickerCallbacks.StickerListener mLiveStickerListener;
    private LiveStickerDefaultAdapter liveDefaultAdapter;
    /**
     * Mirrors the last list given to setStickerList, so click positions index into it.
     */
    private ArrayList<LiveStickerDefaultBean> stickerList = new ArrayList<>();
    /**
     * Only the last clicked position is kept; a failed download refreshes this position, a
     * successful one refreshes the finished item when it is still in the list.
     */
    private int mClickPos;

    @Override
    public BaseQuickAdapter getAdapter() {
        liveDefaultAdapter = new LiveStickerDefaultAdapter(R.layout.item_live_sticker_default);
        return liveDefaultAdapter;
    }

    @Override
    public void getData(int i) {
        // Defaults to 0 when no "type" argument is set.
        stickerType = getArguments().getInt("type", 0);
        // 15 is sent as the page size.
        mPresenter.loadStickerList(i, 15, stickerType, StickerFragment.mCategoryId_1);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(9));
        return gridLayoutManager;
    }

    @Override
    public void initView() {
        super.initView();
        // Refresh and load-more both start off, and setMemberStatus turns load-more on for members
        // on each resume.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        CenterServices.requestLogin(requireActivity(), isSucceed -> {
            // A failed check shows the membership dialog and returns before mClickPos or the item
            // state changes.
            if (!isMemberData()) return;
            mClickPos = position;
            // The START payload lets the adapter redraw just this item, and one of the STOP
            // callbacks below ends the loading state.
            liveDefaultAdapter.notifyItemChanged(position, LiveStickerDefaultAdapter.PAYLOAD_LOADING_START);
            // Must be set before downLoadSticker, because the presenter picks files by
            // getStickerType.
            stickerList.get(position).setStickerType(stickerType);
            LogUtils.d("检查点击时间", "0000", stickerList.get(position).getImage_text());
            mPresenter.downLoadSticker(stickerList.get(position));
        });
    }

    // Shows the membership dialog when the check fails
    private boolean isMemberData() {
        if (!ServiceCenterFacade.isAdLoaded()) {
            GuideVipXpop guideVipXpop = new GuideVipXpop(requireContext(), "开通会员，即刻领取海量精彩贴纸");
            XPopupUtilsKt.showDefaultPopup(requireContext(), guideVipXpop);
        }
        return ServiceCenterFacade.isAdLoaded();
    }

    @Override
    public void onResume() {
        super.onResume();
        setMemberStatus();
    }

    @Override
    public void setMemberStatus() {
        CenterServices.requestLogin(requireActivity(), isLogin -> {
            // Load-more follows isAdLoaded as read inside the login callback.
            mSmartRefreshLayout.setEnableLoadMore(ServiceCenterFacade.isAdLoaded());
        });
    }

    @Override
    public void setStickerList(@Nullable List<? extends LiveStickerDefaultBean> list, int i, boolean newData) {
        // The list is replaced, not appended to, so older items drop out of position lookups.
        stickerList.clear();
        stickerList.addAll(list);
        setData(list, i, newData);
    }

    @Override
    public void downLoadAndInstallFail() {
        // Uses the last clicked position, so if another item was tapped since, that item is the
        // one refreshed.
        liveDefaultAdapter.notifyItemChanged(mClickPos, LiveStickerDefaultAdapter.PAYLOAD_LOADING_STOP);
    }

    @Override
    public void downLoadAndInstallSuccess(@Nullable LiveStickerDefaultBean listBean) {
        if (mLiveStickerListener != null) {
            mLiveStickerListener.onStickerCallback(listBean);
        }
        // indexOf relies on the bean's equals. For example, a bean found at index 4 refreshes item
        // 4 even if mClickPos is now 7, while a result of -1 falls back to mClickPos.
        int finishedPos = stickerList.indexOf(listBean);
        liveDefaultAdapter.notifyItemChanged(finishedPos >= 0 ? finishedPos : mClickPos, LiveStickerDefaultAdapter.PAYLOAD_LOADING_STOP);
    }

    public static StickerDefaultFragment newInstance(int type, StickerCallbacks.StickerListener stickerListener) {
        // Only the type goes into the arguments bundle, and the listener is set directly on the
        // field.
        Bundle args = new Bundle();
        args.putInt("type", type);
        StickerDefaultFragment fragment = new StickerDefaultFragment();
        fragment.setArguments(args);
        fragment.mLiveStickerListener = stickerListener;
        return fragment;
    }
}
