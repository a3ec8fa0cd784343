/*
 * Shows a three-column grid of stickers for one type and category, and starts a download when the
 * user taps a sticker. newInstance stores the type in the arguments and the listener in a field.
 * getData reads the type back and asks the presenter for a page of 15 items, using the category id
 * from StickerFragment.mCategoryId_2. setStickerList keeps a copy of the list so a tap can look up
 * its bean by position. A tap must pass a login request and a membership check; it then marks the
 * cell as loading and hands the bean to the presenter, and the download callbacks later clear that
 * loading state.
 */
package com.elvivan.galvafen.faceunity.fragment.stickerdef;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.StickerCallbacks;
import app.servicecenter.ServiceCenterFacade;
import app.popup.animation.XPopupUtilsKt;
import app.cover2.CenterServices;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.LiveStickerDefaultBean;
import com.elvivan.galvafen.databinding.LayoutBaseListBinding;
import com.elvivan.galvafen.faceunity.StickerFragment;
import com.elvivan.galvafen.fictitious.LiveStickerDefaultAdapter;
import com.elvivan.galvafen.widget.dialog.GuideVipXpop;
import com.elvivan.galvafen.widget.view.GridSpaceItemDecoration;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class StickerCompoundFragment extends Hilt_StickerCompoundFragment<LayoutBaseListBinding, StickerDefs.StickerListView, StickerCompoundPresenter> implements StickerDefs.StickerListView{
    /**
     * Mirrors the items last given to setStickerList so onItemClick can index it by adapter
     * position; each call replaces the contents rather than appending.
     */
    private ArrayList<LiveStickerDefaultBean> stickerList = new ArrayList<>();
    /**
     * Read from the "type" argument in getData, defaulting to 0, and stamped onto each bean before
     * it is handed to the presenter.
     */
    private int stickerType;

    /**
     * This is held per instance and is not restored when the system recreates this fragment.
     */
    private StickerCallbacks.StickerListener mLiveStickerListener;
    private LiveStickerDefaultAdapter liveDefaultAdapter;
    /**
     * Position of the last tap that passed the checks; both download callbacks stop the loading
     * indicator at this position, so a later tap changes which cell they update.
     */
    private int mClickPos;

    public static StickerCompoundFragment newInstance(int type,StickerCallbacks.StickerListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        StickerCompoundFragment fragment = new StickerCompoundFragment();
        fragment.setArguments(bundle);
        fragment.mLiveStickerListener=listener;
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // Pull-to-refresh and load-more start disabled; setMemberStatus later enables load-more
        // when ServiceCenterFacade.isAdLoaded() returns true.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * 设置布局管理器
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager gridLayoutManager =  new GridLayoutManager(requireContext(), 3);
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(9));
        return gridLayoutManager;
    }

    @Override
    public void getData(int page) {
        stickerType = getArguments().getInt("type", 0);
        // The page size is fixed at 15, and the category id comes from a static field on
        // StickerFragment rather than from this fragment's arguments.
        mPresenter.loadStickerList(page,15,stickerType, StickerFragment.mCategoryId_2);
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        liveDefaultAdapter = new LiveStickerDefaultAdapter(R.layout.item_live_sticker_default);
        return liveDefaultAdapter;
    }

    /**
     * 设置数据
     */
    @Override
    public void setStickerList(@Nullable List<? extends LiveStickerDefaultBean> list, int page, boolean isTrueData) {
        // Clearing before adding keeps stickerList equal to the latest list only, which the
        // position lookup in onItemClick relies on.
        stickerList.clear();
        stickerList.addAll(list);
        setData(list, page, isTrueData);
    }

    /**
     * 贴纸点击事件
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
        super.onItemClick(adapter, view, i);
        // The download path runs only inside the requestLogin callback, and isMemberData must also
        // return true before anything changes.
        CenterServices.requestLogin(requireActivity(), it->{
            if(!isMemberData()){
                return;
            }
            mClickPos = i;
            // Sends a payload so only the loading part of this cell is rebound; the matching stop
            // payload comes from downLoadAndInstallFail or downLoadAndInstallSuccess.
            liveDefaultAdapter.notifyItemChanged(i, LiveStickerDefaultAdapter.PAYLOAD_LOADING_START);
            stickerList.get(i).setStickerType(stickerType);
            LogUtils.d("我测试", "0000", stickerList.get(i).getFilename());
            mPresenter.downloadSticker(stickerList.get(i));
        });
    }

    /*
     * 是否开通vip
     */
    private boolean isMemberData() {
        // When isAdLoaded() is false, the GuideVipXpop popup is shown and the method returns
        // false, which ends the tap; when it is true, nothing is shown.
        if (!ServiceCenterFacade.isAdLoaded()) {
            GuideVipXpop xPopup  = new GuideVipXpop(requireContext(), "开通会员，即刻领取海量精彩贴纸");
            XPopupUtilsKt.showDefaultPopup(requireContext(),xPopup);
        }
        return ServiceCenterFacade.isAdLoaded();
    }


    /**
     * 下载失败
     */
    @Override
    public void downLoadAndInstallFail() {
        liveDefaultAdapter.notifyItemChanged(mClickPos, LiveStickerDefaultAdapter.PAYLOAD_LOADING_STOP);
    }

    /**
     * 下载成功
     */
    @Override
    public void downLoadAndInstallSuccess(LiveStickerDefaultBean bag) {
        // The listener can be null, for example after the system recreates the fragment, so in
        // that case the callback is skipped and only the loading state stops.
        if (mLiveStickerListener != null) {
            mLiveStickerListener.onStickerCallback(bag);
        }
        liveDefaultAdapter.notifyItemChanged(mClickPos, LiveStickerDefaultAdapter.PAYLOAD_LOADING_STOP);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks on every resume, so load-more follows the current isAdLoaded() result.
        setMemberStatus();
    }

    @Override
    public void setMemberStatus() {
        CenterServices.requestLogin(requireActivity(), it-> mSmartRefreshLayout.setEnableLoadMore(ServiceCenterFacade.isAdLoaded()));
    }

}
