/*
 * Shows one tab of landscape virtual backgrounds as a paged four-column grid. Loaded pages have
 * their beans reset, matched against image files already saved in the landscape folder, and given
 * a leading "none" tile on page 1. A click updates the adapter selection, broadcasts message 12000
 * so fragments for other cid or tabId values reset their own selection, and then either starts a
 * download or reports the choice to the parent VirtualBackgroundFragment's listener. A download
 * goes to a temp file that is renamed on success. The message listener is registered in initViews
 * and removed in onDestroy.
 */
package com.elvivan.tici.fictitious;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseListFragment;
import com.elvivan.tici.bean.SegmentMsgBean;
import com.elvivan.tici.bean.VirtualBackgroundTabBean;
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration;

import app.live.download.DownloadListener;
import app.background.presenter.VirtualTabModel;
import app.background.presenter.VirtualTabPresenterImpl;
import app.background.presenter.VirtualTabPresenter;
import app.background.presenter.VirtualTabView;
import app.background.path.FilePaths;
import app.background.path.ResourceDownloader;
import app.util.ToastUtil;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.List;

/**
 * 虚拟背景 - 横屏背景
 */
@SuppressLint("NonConstantResourceId")
public class VirtualBackgroundLandScapeFragment extends BaseListFragment<VirtualTabPresenter>
        implements VirtualTabView, UiMessageUtils.UiMessageCallback {

    /**
     * Read from the arguments in initViews; together with tabId it scopes presenter requests and
     * identifies this list in the 12000 messages that other fragments compare against.
     */
    public long cid;
    public int tabId;

    /**
     * All three accessors return the same adapter field; the anonymous download listener below
     * reaches the adapter through them.
     */
    public static BaseQuickAdapter getLandAdapter(VirtualBackgroundLandScapeFragment fragment) {
        return fragment.adapter;
    }

    public static BaseQuickAdapter getLandAdapterForChange(VirtualBackgroundLandScapeFragment fragment) {
        return fragment.adapter;
    }

    public static BaseQuickAdapter getLandAdapterForStart(VirtualBackgroundLandScapeFragment fragment) {
        return fragment.adapter;
    }

    /**
     * The "tabId" and "cid" keys must match the ones initViews reads back, and requireArguments
     * there throws if the fragment was created without this factory.
     */
    public static VirtualBackgroundLandScapeFragment newInstance(int tabId, long cid){
        Bundle args = new Bundle();
        args.putInt("tabId", tabId);
        args.putLong("cid", cid);

        VirtualBackgroundLandScapeFragment tabFragment = new VirtualBackgroundLandScapeFragment();
        tabFragment.setArguments(args);
        return tabFragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        cid = requireArguments().getLong("cid");
        tabId = requireArguments().getInt("tabId");

        mSmartRefreshLayout.setEnableRefresh(false);

        // The same id, 12000, is used for the messages this fragment sends in onItemClick, so
        // every registered fragment, this one included, receives each click's message.
        UiMessageUtils.getInstance().addListener(12000, this);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new VirtualBackgroundAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_virtual_background_list;
    }

    @Override
    public int getEmptyLayoutRes() {
        return 0;
    }

    @Override
    public void loadData(int page) {
        presenter.loadVirtualBackgrounds(page, cid,tabId);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Four tiles per row for landscape images; the spacing decoration is attached to
        // mRecyclerView as part of building the manager.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);

        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(9));
        return layoutManager;
    }

    @Override
    public void onTabsLoaded(List<VirtualBackgroundTabBean> data) {

    }

    @Override
    public void onBackgroundsLoaded(List<VirtualBackgroundInfoBean> backgrounds, int pager, boolean noMore) {
        // 下载过的本地缓存
        if(!backgrounds.isEmpty()) {
            // Each bean is reset to type 2, unselected and not custom, and gets a local path only
            // when a file named after its URL already exists in the landscape folder; onItemClick
            // downloads any bean whose path is still empty.
            for(int i = 0; i < backgrounds.size(); i++) {
                VirtualBackgroundInfoBean imgBean = backgrounds.get(i);
                imgBean.setVirtualBackgroundType(2);
                imgBean.setSelected(false);
                imgBean.setCustom(false);
                String fileName = FilePaths.getFileName(imgBean.getImageUrl());
                String directory = FilePaths.landscapeDir;
                FilePaths.ensureDirectory(directory);
                String filePath = directory + File.separator + fileName;
                if (FileUtils.isFileExists(filePath)) {
                    imgBean.setImagePath(filePath);
                }
            }

            // 第一页则增加“无”虚拟背景
            if (pager == 1){
                // The "none" tile carries id -999, the value that onItemClick and
                // VirtualBackgroundView test for; its selected state comes from the parent's
                // needRefresh flag, which onItemClick sets to true when "none" was the last
                // choice, so a reload keeps it highlighted.
                VirtualBackgroundInfoBean empty = new VirtualBackgroundInfoBean();
                empty.setId(-999L);
                if( getParentFragment() instanceof VirtualBackgroundFragment){
                    empty.setSelected(((VirtualBackgroundFragment) getParentFragment()).isNeedRefresh());
                }else {
                    empty.setSelected(false);
                }

                empty.setCustom(false);
                empty.setImageDefault(R.drawable.ic_background_landscape_empty);
                empty.setVirtualBackgroundType(2);

                // Index 0 puts "none" first; an empty page 1 gets no "none" tile because this
                // whole block is skipped when backgrounds is empty.
                backgrounds.add(0, empty);
            }
        }

        onDataLoaded(backgrounds,pager,noMore);
    }

    @Override
    public void onDestroy() {
        UiMessageUtils.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter argument is not used; the selection goes through this fragment's own
        // adapter, whose selectItem returns the bean at that position.
        VirtualBackgroundInfoBean imgBean = ((VirtualBackgroundAdapter)this.adapter).selectItem(position);

        // Sent before the download or callback so other fragments reset their selection at once;
        // the boolean tells them whether "none" was picked.
        UiMessageUtils.getInstance().send(12000, new SegmentMsgBean(cid,tabId, imgBean.getId() == -999L));

        // 判断是否需要刷新
        if( getParentFragment() instanceof VirtualBackgroundFragment){
            ((VirtualBackgroundFragment) getParentFragment()).setNeedRefresh(imgBean.getId() == -999L);
        }

        // 下载
        if (imgBean.getId() != -999L && StringUtils.isEmpty(imgBean.getImagePath()) ) {
            // Only a real background without a local file is downloaded, and the listener then
            // hears of it from onSuccess instead of here; "none" and already saved images are
            // reported at once.
            downloadImage(imgBean, position);
            // 回调
        } else  if(((VirtualBackgroundFragment)requireParentFragment()).getListener() != null){
            ((VirtualBackgroundFragment)requireParentFragment()).getListener().onBackgroundSelected(imgBean);
        }
    }


    /**
     * The image is written to directory/temp_<fileName>, with any leftover temp file deleted
     * first, then renamed to fileName on success; item is the adapter position refreshed with
     * payload 101 when the download starts and 102 when it ends, on success or failure.
     */
    public final void downloadImage(VirtualBackgroundInfoBean imgBean, int item) {
        String fileName = FilePaths.getFileName(imgBean.getImageUrl());
        String directory = FilePaths.landscapeDir;
        FilePaths.ensureDirectory(directory);
        String tempFile = String.format("%s/temp_%s", directory, fileName);
        if(FileUtils.isFileExists(tempFile)) {
            FileUtils.delete(tempFile);
        }
        // 下载虚拟背景
        ResourceDownloader.download(imgBean.getImageUrl(), tempFile,
                new DownloadListener() {
                    @Override
                    public void onStart() {
                        // Callbacks may come off the main thread, and adapter updates must run on
                        // it. Nothing is posted if the fragment is detached by then.
                        FragmentActivity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(() -> getLandAdapterForStart(VirtualBackgroundLandScapeFragment.this).notifyItemChanged(item, 101));
                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onSuccess(String filePath) {
                        //下载完成
                        FragmentActivity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(() -> {
                            // FileUtils.rename changes only the file name within its folder, so
                            // the temp file becomes directory/fileName, the path
                            // onBackgroundsLoaded checks on the next load.
                            FileUtils.rename(filePath, fileName);
                            String finalPath = String.format("%s/%s", FilePaths.ensureDirectory(FilePaths.landscapeDir), fileName);

                            // The path is set before the item is refreshed, so the rebound tile
                            // and any later click see the saved file and skip the download.
                            imgBean.setImagePath(finalPath);
                            getLandAdapterForChange(VirtualBackgroundLandScapeFragment.this).notifyItemChanged(item, 102);

                            // 成功后回调
                            if(((VirtualBackgroundFragment)requireParentFragment()).getListener() != null){
                                ((VirtualBackgroundFragment)requireParentFragment()).getListener().onBackgroundSelected(imgBean);
                            }
                        });
                    }

                    @Override
                    public void onFail(String error) {
                        // 下载失败
                        FragmentActivity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(() -> {
                            ToastUtil.showLongToast("设置失败，请重试");

                            // The partial file is removed and imagePath stays empty, so clicking
                            // the tile again retries the download from scratch.
                            FileUtils.delete(tempFile);

                            // 恢复状态
                            getLandAdapter(VirtualBackgroundLandScapeFragment.this).notifyItemChanged(item, 102);
                        });
                    }
                });
    }

    @Override
    public void handleMessage(@androidx.annotation.NonNull UiMessageUtils.UiMessage event) {
        // The cast expects every 12000 payload to be a SegmentMsgBean.
        SegmentMsgBean msgBean = (SegmentMsgBean) event.getObject();

        // For example, a click in cid 5, tab 2 sends (5, 2): a fragment for cid 5, tab 3 resets,
        // while the sender itself is skipped because selectItem has already set its selection.
        if(msgBean.getCid() != cid || msgBean.getTabId() != tabId){
            if(msgBean.isNone()){
                ((VirtualBackgroundAdapter)adapter).selectDefault();
            }else {
                ((VirtualBackgroundAdapter)adapter).clearSelection();
            }
        }
    }

    @Override
    public VirtualTabPresenter createPresenter() {
        // This fragment is passed in as the VirtualTabView the presenter reports to.
        return new VirtualTabPresenterImpl(this, new VirtualTabModel());
    }
}
