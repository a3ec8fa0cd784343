/*
 * Shows the default stickers for one type in a three-column grid, loaded 15 per page through the
 * presenter, and passes each downloaded sticker to a listener kept in a static field. Member
 * status gates both paging and selection. onMemberChecked and a 14000 activity result turn
 * load-more on for members, and checkMember shows a VIP guide dialog to others. A click records
 * selectedPosition, notifies the adapter with payload 101, stamps the sticker type and starts a
 * download. The download callbacks then notify that same position with payload 102.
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

import app.live.download.StickerSelectListener;
import app.background.presenter.AnimatedStickerBasePresenter;
import app.background.presenter.AnimatedStickerPresenter;
import app.background.presenter.AnimatedStickerView;
import app.background.presenter.EvviRixModel;

import java.util.ArrayList;

public class StickerDefaultFragment extends BaseListFragment<AnimatedStickerBasePresenter> implements AnimatedStickerView {

    public ArrayList<LiveStickerDefaultBean> stickerList = new ArrayList<>();
    public LiveStickerDefaultAdapter stickerAdapter;
    public int stickerType;
    public int selectedPosition;
    /**
     * Static, so each newInstance call replaces it, and every instance reports to the listener
     * passed most recently.
     */
    public static StickerSelectListener stickerListener;
    public CheckMemberBean memberInfo;

    /**
     * The type travels in the arguments bundle because loadData reads it from there rather than
     * from a field.
     */
    public static StickerDefaultFragment newInstance(int type, StickerSelectListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        StickerDefaultFragment fragment = new StickerDefaultFragment();
        fragment.setArguments(bundle);
        stickerListener = listener;
        return fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        // The member check runs once when views are set up; until it answers, memberInfo stays
        // null and the shown mSmartRefreshLayout.setEnableLoadMore(false) setting holds.
        presenter.checkMember();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        stickerAdapter = new LiveStickerDefaultAdapter(R.layout.item_live_sticker_default);
        return stickerAdapter;
    }

    @Override
    public void onMemberChecked(CheckMemberBean memberInfo) {
        this.memberInfo = memberInfo;
        // Only an isMember value of 1 enables load-more; any other value, 0 included, turns it
        // off.
        mSmartRefreshLayout.setEnableLoadMore(memberInfo.getIsMember() == 1);
    }

    @Override
    public void loadData(int page) {
        // Re-read on every page load; it defaults to 0 when the bundle has no "type" entry.
        stickerType = getArguments().getInt("type", 0);
        presenter.loadStickerList(page, 15, stickerType);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Three sticker columns; the decoration adds 9 units of spacing between grid cells.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(9));
        return layoutManager;
    }

    @Override
    public AnimatedStickerBasePresenter createPresenter() {
        return new AnimatedStickerPresenter(this, new EvviRixModel());
    }

    /**
     * A null memberInfo, meaning the check has not answered yet, is treated as a non-member with
     * isMember 0. The VIP dialog appears only for 0, while the result is true only for 1; a value
     * of 2 would show no dialog and still return false.
     */
    public final boolean checkMember() {
        if (memberInfo == null) {
            memberInfo = new CheckMemberBean(0);
        }
        if (memberInfo.getIsMember() == 0) {
            new GuideVipDialog(getContext(), memberInfo.getContent(), "live_background").show();
        }
        return memberInfo.getIsMember() == 1;
    }

    @Override
    public void onStickerListLoaded(ArrayList<LiveStickerDefaultBean> list, int page, boolean noMore) {
        // Page 1 starts the list over and later pages add to it, so positions match the adapter.
        if (page == 1) {
            stickerList.clear();
        }
        stickerList.addAll(list);
        onDataLoaded(list, page, noMore);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request 14000 that carries data marks the user as a member locally and
        // turns load-more on, without asking the presenter again.
        if (requestCode == 14000 && data != null) {
            memberInfo.setIsMember(1);
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Non-members stop here after checkMember has shown the guide dialog.
        if (!checkMember()) return;
        // The download callbacks carry no position, so they use this field; a second click before
        // the first download ends redirects their payload 102 to the newer item.
        selectedPosition = position;
        stickerAdapter.notifyItemChanged(position, 101);
        // The fragment's type is written onto the sticker before the presenter downloads it.
        stickerList.get(position).setStickerType(stickerType);
        presenter.downloadSticker(stickerList.get(position));
    }

    @Override
    public void onStickerDownloaded(LiveStickerDefaultBean file) {
        // Only a successful download reaches the listener; onDownloadFinished merely refreshes the
        // item.
        stickerListener.onStickerSelected(file);
        stickerAdapter.notifyItemChanged(selectedPosition, 102);
    }

    @Override
    public void onDownloadFinished() {
        stickerAdapter.notifyItemChanged(selectedPosition, 102);
    }
}
