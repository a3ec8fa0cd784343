/*
 * Shows one category of landscape virtual backgrounds in a four-column grid, loaded page by page
 * through the presenter. It fetches a background's image on first use. The first page gets a
 * default "none" item with id -999 at its head, and items already saved in the landscape folder
 * are given their local path. A click selects the item and broadcasts the choice on event channel
 * 12000. Sibling pages use that event to clear or reset their own selection. The click then either
 * downloads the image or passes the item straight to the parent fragment's listener.
 */
package com.elvivan.galvafen.fictitious;

import app.cover2.ToastHelper;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.SegmentMsgBean;
import com.elvivan.galvafen.bean.VirtualBackgroundInfoBean;
import com.elvivan.galvafen.databinding.LayoutBaseListBinding;
import com.elvivan.galvafen.widget.view.GridSpaceItemDecoration;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.List;

import app.background.file.BackgroundLoader;
import app.background.file.BackgroundPaths;

import download.DownloadCallback;

import virtualbackgroundlist.ListContract;
import virtualbackgroundlist.VirtualBackgroundListPresenter;

import event.EventBus2;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;

@AndroidEntryPoint
public class VirtualBackgroundLandScapeFragment extends Hilt_VirtualBackgroundLandScapeFragment<LayoutBaseListBinding, ListContract.View, VirtualBackgroundListPresenter> implements ListContract.View, EventBus2.MessageListener {
    /**
     * cid and tabId come from the arguments and identify this page in posted events; handleMessage
     * compares them to ignore this page's own posts.
     */
    private long cid;
    private int tabId;

    public static VirtualBackgroundLandScapeFragment newInstance(int tabId, long cid) {
        Bundle args = new Bundle();
        args.putInt("tabId", tabId);
        args.putLong("cid", cid);
        VirtualBackgroundLandScapeFragment fragment = new VirtualBackgroundLandScapeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Downloads into a temp_ file in the landscape folder and, once the download succeeds, renames
     * it to the final name. A half-written file is therefore never found by the cached-path check
     * in the list callback.
     */
    private void startDownloadImage(VirtualBackgroundInfoBean data, int position) {
        String fileName = BackgroundPaths.fileName(data.getImageUrl());
        String tempPath = String.format("%s/temp_%s", BackgroundPaths.recreateDir(BackgroundPaths.landScapeDir), fileName);
        // Any leftover temp file from an earlier attempt is removed so the download starts from an
        // empty file.
        if (FileUtils.isFileExists(tempPath)) {
            FileUtils.delete(tempPath);
        }

        BackgroundLoader.downloadFile(data.getImageUrl(), tempPath, new DownloadCallback() {
            @Override
            public void onStart() {
                // Adapter updates must run on the main thread, so each callback is posted there.
                // Nothing is posted if the fragment is detached when the callback arrives.
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> notifyLoadingStart(position));
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(String tempPath) {
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> onDownloadSuccess(tempPath, fileName, data, position));
            }

            @Override
            public void onFailure(String message) {
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> showDownloadError(tempPath, position));
            }
        });
    }

    // 通知ViewHolder显示loading
    private void notifyLoadingStart(int position) {
        // Uses a payload so only the loading state of that cell is redrawn, not the whole row.
        mAdapter.notifyItemChanged(position, VirtualBackgroundAdapter.PAYLOAD_LOADING_START);
    }

    // 处理下载成功后的UI更新与回调
    private void onDownloadSuccess(String tempPath, String fileName, VirtualBackgroundInfoBean data, int position) {
        // The rename keeps the same folder and drops the temp_ prefix, which gives the path stored
        // on the next line.
        FileUtils.rename(tempPath, fileName);
        data.setImagePath(String.format("%s/%s", BackgroundPaths.recreateDir(BackgroundPaths.landScapeDir), fileName));
        mAdapter.notifyItemChanged(position, VirtualBackgroundAdapter.PAYLOAD_LOADING_STOP);

        // The parent is cast without a type check, so this page must sit inside a
        // VirtualBackgroundFragment when the download finishes.
        if (((VirtualBackgroundFragment) requireParentFragment()).getVirtualBackgroundListener() != null) {
            ((VirtualBackgroundFragment) requireParentFragment()).getVirtualBackgroundListener()
                    .onBackgroundChanged(data);
        }
    }

    // 处理下载失败的UI与数据清理
    private void showDownloadError(String tempPath, int position) {
        // Deleting the temp file leaves no partial image behind, so the next click downloads
        // again.
        ToastHelper.showToast("设置失败，请重试");
        FileUtils.delete(tempPath);
        mAdapter.notifyItemChanged(position, VirtualBackgroundAdapter.PAYLOAD_LOADING_STOP);
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        return new VirtualBackgroundAdapter();
    }

    @Override
    public void getData(int page) {
        mPresenter.loadVirtualBackgrounds(page, cid, tabId);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Four columns, with a spacing decoration of 9 added to the recycler view here.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(9));
        return layoutManager;
    }

    @Override
    public void getVirtualBackgroundListCallback(@Nullable List<? extends VirtualBackgroundInfoBean> data, int page,
                                                 boolean hasMore) {
        // Every item is reset to unselected, non-custom, type 2 and screen 1, because a reload
        // must not carry over an earlier selection.
        if (!data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                VirtualBackgroundInfoBean item = data.get(i);
                item.setVirtualBackgroundType(2);
                item.setSelected(false);
                item.setCustom(false);
                item.setScreen(1);
                String fileName = BackgroundPaths.fileName(item.getImageUrl());
                String rule = BackgroundPaths.recreateDir(BackgroundPaths.landScapeDir) + File.separator + fileName;
                // If the image was already downloaded, the item gets its local path, and a click
                // then applies it without a new download.
                if (FileUtils.isFileExists(rule)) {
                    item.setImagePath(rule);
                }
            }
            // Only the first page gets the default item at index 0, so later pages appended by
            // paging never repeat it.
            if (page == 1) {
                VirtualBackgroundInfoBean bean = new VirtualBackgroundInfoBean();
                bean.setId(-999L);
                // The default item is selected only when the parent recorded that "none" was last
                // chosen, and it is unselected when there is no such parent.
                if (getParentFragment() instanceof VirtualBackgroundFragment) {
                    bean.setSelected(((VirtualBackgroundFragment) getParentFragment()).isSegmentNone());
                } else {
                    bean.setSelected(false);
                }
                bean.setCustom(false);
                bean.setImageDefault(R.mipmap.ic_background_landscape_empty);
                bean.setVirtualBackgroundType(2);
                ((List<VirtualBackgroundInfoBean>) data).add(0, bean);
            }
        }
        // Logs the first item's type after the default item may have been inserted.
        if (!data.isEmpty()) {
            LogUtils.d("数据还会出错么", "0000", data.get(0).getItemType());
        }
        setData(data, page, hasMore);
    }

    @Override
    public int getEmptyViewRes() {
        return 0;
    }

    @Override
    public boolean withRefreshAnim() {
        return true;
    }

    @Override
    public void handleMessage(@NonNull EventBus2.MessageEvent event) {
        SegmentMsgBean data = (SegmentMsgBean) event.getData();
        // An event posted by this same page (same cid and tabId) is skipped, since onItemClick
        // already updated the selection here. An event from another page either reselects the
        // default item here, when "none" was chosen, or clears this page's selection.
        if (data.getCid() != cid || data.getTabId() != tabId) {
            if (data.isNone()) {
                ((VirtualBackgroundAdapter) mAdapter).selectDefaultItem();
            } else {
                ((VirtualBackgroundAdapter) mAdapter).clearSelection();
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        cid = requireArguments().getLong("cid");
        tabId = requireArguments().getInt("tabId");
        // Subscribes to the same channel this page posts to in onItemClick, so every page hears
        // every other page's clicks. The matching unsubscribe happens in onDestroy.
        EventBus2.getDefault().subscribe(12000, this);
    }

    @Override
    public void onDestroy() {
        EventBus2.getDefault().unsubscribe(this);
        super.onDestroy();
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Selection is updated before anything else, so the grid shows the choice even while a
        // download is still pending.
        VirtualBackgroundInfoBean data = ((VirtualBackgroundAdapter) mAdapter).selectItemAt(position);
        EventBus2.getDefault().post(12000,
                new SegmentMsgBean(cid, tabId, data.getId() == -999L));
        if (getParentFragment() instanceof VirtualBackgroundFragment) {
            ((VirtualBackgroundFragment) getParentFragment()).setSegmentNone(data.getId() == -999L);
        }
        // Only a real item with no local path needs a download. The default item and cached items
        // go straight to the listener, and a downloaded item reaches the listener from
        // onDownloadSuccess instead.
        if (data.getId() != -999L && StringUtils.isEmpty(data.getImagePath())) {
            startDownloadImage(data, position);
        } else {
            if (((VirtualBackgroundFragment) requireParentFragment()).getVirtualBackgroundListener() != null) {
                ((VirtualBackgroundFragment) requireParentFragment()).getVirtualBackgroundListener()
                        .onBackgroundChanged(data);
            }
        }
    }
}
