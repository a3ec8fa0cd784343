/*
 * Shows the portrait virtual backgrounds of one tab in a four-column grid and lets the user pick
 * one. Pages of beans come from the presenter and are marked as cached when their image file
 * already exists. The first page gets a "none" entry. A click updates the adapter selection and
 * posts a SegmentMsgBean on event code 12000 so that the other pages can reset their own
 * selection. It also records the choice in the parent fragment and in AppSettings. The parent's
 * listener is then told of the pick, either at once or after the image has been downloaded to a
 * temporary file and renamed. Download callbacks are moved onto the UI thread before they touch
 * the adapter.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.galvafen.bean.SegmentMsgBean;
import com.elvivan.galvafen.bean.VirtualBackgroundInfoBean;
import com.elvivan.galvafen.databinding.LayoutBaseListBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.List;

import virtual.VirtualBackgroundContract;
import virtual.VirtualBackgroundPresenter;

import download.DownloadCallback;

import me.charity.core.R;
import com.elvivan.tici.view.GridSpaceItemDecoration;

import app.background.file.BackgroundLoader;
import app.background.file.BackgroundPaths;
import app.media.resource.AppSettings;
import event.EventBus2;
import util.FileUtils;
import util.StringUtils;

@AndroidEntryPoint
public class VirtualBackgroundPortraitFragment extends Hilt_VirtualBackgroundPortraitFragment<LayoutBaseListBinding, VirtualBackgroundContract.View, VirtualBackgroundPresenter> implements VirtualBackgroundContract.View, EventBus2.MessageHandler {

    /**
     * Read from the arguments in initView. Both values go to the presenter with each page request
     * and are sent with every selection message, so that pages can tell their own messages from
     * those of other pages.
     */
    private long cid;
    private int tabId;

    /**
     * The bundle keys "tabId" and "cid" must match the keys that initView reads back.
     */
    public static VirtualBackgroundPortraitFragment newInstance(int tabId, long cid) {
        Bundle args = new Bundle();
        args.putInt("tabId", tabId);
        args.putLong("cid", cid);
        VirtualBackgroundPortraitFragment fragment = new VirtualBackgroundPortraitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getEmptyViewRes() {
        return 0;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new VirtualBackgroundAdapter();
    }

    @Override
    public boolean withRefreshAnim() {
        return true;
    }

    @Override
    public void getData(int page) {
        // The page number is forwarded along with cid and tabId, and the result arrives later in
        // getVirtualBackgroundListCallback.
        mPresenter.getVirtualBackgroundList(page, cid, tabId);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // The spacing decoration is added to mRecyclerView as part of building the layout manager,
        // using the dp_11 dimension from the core resources.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(requireContext(), R.dimen.dp_11));
        return layoutManager;
    }

    @Override
    public void getVirtualBackgroundListCallback(@Nullable List<? extends VirtualBackgroundInfoBean> list, int dataSize, boolean isRefresh) {
        // Every bean is reset to type 1, unselected and not custom. imagePath is set only when the
        // file named after its URL is already in the portrait directory, and a bean left without a
        // path starts a download when clicked. An empty list skips all of this and goes straight
        // to setData without a "none" entry.
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                VirtualBackgroundInfoBean infoBean = list.get(i);
                infoBean.setVirtualBackgroundType(1);
                infoBean.setSelected(false);
                infoBean.setCustom(false);
                String fileName = BackgroundPaths.fileName(infoBean.getImageUrl());
                String imagePath = BackgroundPaths.recreateDir(BackgroundPaths.portraitDir) + File.separator + fileName;
                if (FileUtils.exists(imagePath)) {
                    infoBean.setImagePath(imagePath);
                }
            }

            // Only when dataSize is 1 is the "none" entry inserted at index 0. It is selected when
            // the parent VirtualBackgroundFragment reports isSegmentNone, and in every other case
            // it starts unselected.
            if (dataSize == 1) {
                // id -999 marks the "no background" item at the head of the first page
                VirtualBackgroundInfoBean infoBean = new VirtualBackgroundInfoBean();
                infoBean.setId(-999L);
                if (getParentFragment() instanceof VirtualBackgroundFragment fragment) {
                    infoBean.setSelected(fragment.isSegmentNone());
                } else {
                    infoBean.setSelected(false);
                }
                infoBean.setCustom(false);
                infoBean.setImageDefault(com.elvivan.galvafen.R.mipmap.ic_background_portrait_empty);
                infoBean.setVirtualBackgroundType(1);
                ((List) list).add(0, infoBean);
            }
        }

        // Adapter positions include the inserted "none" entry, and onItemClick and the download
        // callbacks rely on these positions.
        setData(list, dataSize, isRefresh);
    }

    @Override
    public void handleMessage(@NonNull EventBus2.MessageEvent event) {
        // Every event delivered under code 12000 is cast to SegmentMsgBean.
        SegmentMsgBean msgBean = (SegmentMsgBean) event.getData();
        // A message from this same page (same cid and tabId) is ignored, because onItemClick has
        // already set the selection here. For example, a pick of a real background on tab 0 makes
        // tab 1 clear its selection, while a "none" pick makes it select its default item.
        if (msgBean.getCid() != cid || msgBean.getTabId() != tabId) {
            if (msgBean.isNone()) {
                ((VirtualBackgroundAdapter) mAdapter).selectDefaultItem();
            } else {
                ((VirtualBackgroundAdapter) mAdapter).clearSelection();
            }
        }
    }

    @Override
    public void initView() {
        super.initView();

        // The fields are filled before the page registers for messages, so handleMessage always
        // compares against this page's real cid and tabId.
        cid = requireArguments().getLong("cid");
        tabId = requireArguments().getInt("tabId");

        EventBus2.getDefault().register(12000, this);
    }

    @Override
    public void onDestroy() {
        // This removes the registration made in initView, so destroyed pages stop receiving
        // selection messages.
        EventBus2.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // selectItemAt changes the adapter's selection and returns the bean at that position. The
        // broadcast follows so that the other pages drop their selection.
        VirtualBackgroundInfoBean itemBean = ((VirtualBackgroundAdapter) mAdapter).selectItemAt(position);
        EventBus2.getDefault().post(12000, new SegmentMsgBean(cid, tabId, itemBean.getId() == -999));

        if (getParentFragment() instanceof VirtualBackgroundFragment fragment) {
            fragment.setSegmentNone(itemBean.getId() == -999);
        }

        // A real item with no cached file is downloaded first, and in that case the listener is
        // notified only from onDownloadSucceeded. The "none" entry and cached images notify the
        // listener right away.
        if (itemBean.getId() != -999 && StringUtils.isNullOrEmpty(itemBean.getImagePath())) {
            startDownloadImage(itemBean, position);
        } else {
            // Unlike the instanceof check above, this cast requires the parent to be a
            // VirtualBackgroundFragment and throws otherwise.
            if (((VirtualBackgroundFragment) requireParentFragment()).getVirtualBackgroundListener() != null) {
                ((VirtualBackgroundFragment) requireParentFragment()).getVirtualBackgroundListener().onBackgroundChanged(itemBean);
            }
        }
        // Both values are saved for every click, including the "none" entry, which stores -999.
        // The long values are narrowed to int here.
        AppSettings.setVirtualCid((int) cid);
        AppSettings.setVirtualRealId((int) itemBean.getId());
    }

    //region 下载
    private void startDownloadImage(VirtualBackgroundInfoBean imageInfoBean, int position) {
        // The file is written as temp_<fileName>, so the name that
        // getVirtualBackgroundListCallback checks for appears only after a successful rename. Any
        // leftover temp file is deleted before the download starts.
        String fileName = BackgroundPaths.fileName(imageInfoBean.getImageUrl());
        String bgPath = BackgroundPaths.recreateDir(BackgroundPaths.portraitDir);
        String tempImagePath = String.format("%s/temp_%s", bgPath, fileName);
        if (FileUtils.exists(tempImagePath)) FileUtils.delete(tempImagePath);
        BackgroundLoader.downloadFile(imageInfoBean.getImageUrl(), tempImagePath, new DownloadCallback() {

            @Override
            public void onStart() {
                // Download callbacks may arrive off the main thread, so adapter work is posted to
                // the UI thread, and skipped if the fragment is detached by then.
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                // The adapter position captured at click time is reused in each callback.
                activity.runOnUiThread(() -> onDownloadStarted(position));
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(String path) {
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                // The path reported by the loader is passed as the first argument of
                // onDownloadSucceeded.
                activity.runOnUiThread(() -> onDownloadSucceeded(path, fileName, imageInfoBean, position));
            }

            @Override
            public void onFailure(String path) {
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> onDownloadFailed(tempImagePath, position));
            }
        });
    }

    private void onDownloadStarted(int position) {
        mAdapter.notifyItemChanged(position, VirtualBackgroundAdapter.PAYLOAD_LOADING_START);
    }

    private void onDownloadSucceeded(String tempImagePath, String fileName, VirtualBackgroundInfoBean imageInfoBean, int position) {
        // Renaming to the final file name and then rebuilding imagePath from the portrait
        // directory gives the same path the list callback looks for, so the image counts as cached
        // on later loads.
        FileUtils.rename(tempImagePath, fileName);
        String bgPath = BackgroundPaths.recreateDir(BackgroundPaths.portraitDir);
        imageInfoBean.setImagePath(String.format("%s/%s", bgPath, fileName));
        mAdapter.notifyItemChanged(position, VirtualBackgroundAdapter.PAYLOAD_LOADING_STOP);

        if (((VirtualBackgroundFragment) requireParentFragment()).getVirtualBackgroundListener() != null) {
            ((VirtualBackgroundFragment) requireParentFragment()).getVirtualBackgroundListener().onBackgroundChanged(imageInfoBean);
        }
    }

    private void onDownloadFailed(String tempImagePath, int position) {
        // The temp file is deleted and imagePath stays empty, so a second click on the item starts
        // a fresh download.
        ToastHelper.showToast("设置失败，请重试");
        FileUtils.delete(tempImagePath);
        mAdapter.notifyItemChanged(position, VirtualBackgroundAdapter.PAYLOAD_LOADING_STOP);
    }
    //endregion
}
