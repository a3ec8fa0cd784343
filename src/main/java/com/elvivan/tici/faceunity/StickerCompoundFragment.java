/*
 * Shows a three-column grid of stickers of one type, loaded 15 per page, and gates each selection
 * on membership. initViews turns off refresh and load-more and asks the presenter for membership;
 * onMemberChecked enables further pages only for members. Clicking an item checks membership,
 * marks the item and asks the presenter to download it; the download result is handed to the
 * shared static listener and the item is marked again.
 */
package com.elvivan.tici.faceunity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseListFragment;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.LiveStickerDefaultBean;
import com.elvivan.tici.fictitious.LiveStickerDefaultAdapter;
import com.elvivan.tici.view.GuideVipDialog;
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration;

import app.background.presenter.CaptionStickerBasePresenter;
import app.background.presenter.CaptionStickerPresenter;
import app.background.presenter.CaptionStickerView;
import app.background.presenter.EvviRixModel;
import app.live.download.StickerSelectListener;

import java.util.ArrayList;

public class StickerCompoundFragment extends BaseListFragment<CaptionStickerBasePresenter> implements CaptionStickerView {

    /**
     * The listener goes into a static field, so every instance uses the one passed to the latest
     * call; the type travels in the arguments and is read in loadData.
     */
    public static StickerCompoundFragment newInstance(int type, StickerSelectListener stickerSelectListener) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        StickerCompoundFragment fragment = new StickerCompoundFragment();
        fragment.setArguments(args);
        stickerListener = stickerSelectListener;
        return fragment;
    }


    public LiveStickerDefaultAdapter stickerAdapter;
    public ArrayList<LiveStickerDefaultBean> stickerList = new ArrayList<>();

    public int stickerType;

    public CheckMemberBean memberInfo;
    /**
     * Static and shared by every instance of this fragment.
     */
    public static StickerSelectListener stickerListener;
    public int selectedPosition;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Paging stays off until onMemberChecked reports a member, so non-members see only the
        // first page.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        presenter.checkMember();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        stickerAdapter = new LiveStickerDefaultAdapter(R.layout.item_live_sticker_default);
        return stickerAdapter;
    }

    @Override
    public void onMemberChecked(CheckMemberBean checkMemberBean) {
        memberInfo = checkMemberBean;
        mSmartRefreshLayout.setEnableLoadMore(checkMemberBean.getIsMember() == 1);
    }

    @Override
    public void loadData(int page) {
        // The type is re-read from the arguments on every page request, defaulting to 0.
        this.stickerType = getArguments().getInt("type", 0);
        presenter.loadStickerList(page, 15, stickerType);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        // The 9-unit spacing decoration is added each time a layout manager is created.
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(9));
        return layoutManager;
    }

    @Override
    public CaptionStickerBasePresenter createPresenter() {
        return new CaptionStickerPresenter(this, new EvviRixModel());
    }

    public final boolean checkMembership() {
        // Before membership has been checked, a placeholder with 0 treats the user as a
        // non-member, so clicks show the VIP dialog and are refused.
        if (memberInfo == null) {
            memberInfo = new CheckMemberBean(0);
        }
        if (memberInfo.getIsMember() == 0) {
            GuideVipDialog vipGuideDialog = new GuideVipDialog(getContext(), memberInfo.getContent(), "live_background");
            vipGuideDialog.show();
        }
        return memberInfo.getIsMember() == 1;
    }

    @Override
    public void onStickerListLoaded(ArrayList<LiveStickerDefaultBean> list, int total, boolean append) {
        // The presenter hands the requested page as total and its "nothing" flag as append, so
        // page 1 starts the list over and later pages add to it.
        if (total == 1) {
            stickerList.clear();
        }
        stickerList.addAll(list);
        for (LiveStickerDefaultBean item : stickerList) {
            item.setFilename(item.getFile_name());
            item.setPath_text(item.getSubtitle_file_text());
        }
        onDataLoaded(list, total, append);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request 14000 that carries data marks the user as a member and enables
        // loading more pages.
        if (requestCode == 14000) {
            if (data != null) {
                memberInfo.setIsMember(1);
                mSmartRefreshLayout.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Check membership for sticker selection
        if (!checkMembership()) {
            return;
        }
        selectedPosition = position;
        // Payload 101 marks the clicked item; payload 102 is sent when the download returns or
        // finishes.
        stickerAdapter.notifyItemChanged(position, 101);
        // The item comes from stickerList, which must stay in step with the adapter's positions.
        LiveStickerDefaultBean selectedSticker = stickerList.get(position);
        selectedSticker.setStickerType(stickerType);
        presenter.downloadSticker(selectedSticker);
    }

    @Override
    public void onStickerDownloaded(LiveStickerDefaultBean downloadedSticker) {
        // The downloaded sticker goes to the shared static listener.
        stickerListener.onStickerSelected(downloadedSticker);
        stickerAdapter.notifyItemChanged(selectedPosition, 102);
    }

    @Override
    public void onDownloadFinished() {
        stickerAdapter.notifyItemChanged(selectedPosition, 102);
    }
}
