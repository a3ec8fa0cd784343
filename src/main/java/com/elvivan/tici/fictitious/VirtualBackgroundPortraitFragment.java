/*
 * Shows one tab of portrait virtual backgrounds as a paged five-column grid, with the same steps
 * as the landscape list but using the portrait folder, type 1 and the portrait "none" icon. Loaded
 * beans are reset and linked to images already saved in the portrait folder, and page 1 gets a
 * leading "none" tile. A click sets the adapter selection and broadcasts message 12000, which
 * fragments with a different cid or tabId use to reset their selection. It then either downloads
 * the image through a temp file or reports the choice to the parent VirtualBackgroundFragment's
 * listener. The message listener lives from initViews until onDestroy.
 */
package com.elvivan.tici.fictitious;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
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
 * 虚拟背景 - 竖屏背景
 */
@SuppressLint("NonConstantResourceId")
public class VirtualBackgroundPortraitFragment extends BaseListFragment<VirtualTabPresenter>
        implements VirtualTabView, UiMessageUtils.UiMessageCallback{

    /**
     * Set from the arguments in initViews; with tabId it is passed to the presenter and sent in
     * every 12000 message, where receivers compare it with their own.
     */
    public long cid;
    public int tabId;

    /**
     * The three accessors all return the same adapter; the download callbacks below use them to
     * reach it.
     */
    public static BaseQuickAdapter getPortraitAdapter(VirtualBackgroundPortraitFragment fragment) {
        return fragment.adapter;
    }

    public static BaseQuickAdapter getPortraitAdapterForChange(VirtualBackgroundPortraitFragment fragment) {
        return fragment.adapter;
    }

    public static BaseQuickAdapter getPortraitAdapterForStart(VirtualBackgroundPortraitFragment fragment) {
        return fragment.adapter;
    }

    /**
     * initViews reads back the same "tabId" and "cid" keys through requireArguments, which throws
     * if the fragment was built without these arguments.
     */
    public static VirtualBackgroundPortraitFragment newInstance(int tabId,long cid){
        Bundle args = new Bundle();
        args.putInt("tabId",tabId);
        args.putLong("cid",cid);

        VirtualBackgroundPortraitFragment tabFragment = new VirtualBackgroundPortraitFragment();
        tabFragment.setArguments(args);
        return tabFragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        cid = requireArguments().getLong("cid");
        tabId = requireArguments().getInt("tabId");

        mSmartRefreshLayout.setEnableRefresh(false);

        // Registration uses the same id that onItemClick sends on, so this fragment also receives
        // its own messages, which handleMessage then ignores.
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
        // Five tiles per row for portrait images, one more than the landscape grid; the spacing
        // decoration is added to mRecyclerView here too.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 5);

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
            // Every bean becomes type 1, unselected and not custom, and gets a local path only if
            // a file named after its URL already exists in the portrait folder; beans still
            // without a path are downloaded on click.
            for(int i = 0; i < backgrounds.size(); i++) {
                VirtualBackgroundInfoBean imgBean = backgrounds.get(i);
                imgBean.setVirtualBackgroundType(1);
                imgBean.setSelected(false);
                imgBean.setCustom(false);
                String fileName = FilePaths.getFileName(imgBean.getImageUrl());
                String directory = FilePaths.portraitDir;
                FilePaths.ensureDirectory(directory);
                String filePath = directory + File.separator + fileName;
                if (FileUtils.isFileExists(filePath)) {
                    imgBean.setImagePath(filePath);
                }
            }

            // 第一页则增加“无”虚拟背景
            if (pager == 1){
                // The "none" tile uses the -999 id that click handling and VirtualBackgroundView
                // check; it is shown selected when the parent's needRefresh flag is true, which
                // onItemClick sets whenever "none" is chosen.
                VirtualBackgroundInfoBean empty = new VirtualBackgroundInfoBean();
                empty.setId(-999L);

                if( getParentFragment() instanceof VirtualBackgroundFragment){
                    empty.setSelected(((VirtualBackgroundFragment) getParentFragment()).isNeedRefresh());
                }else {
                    empty.setSelected(false);
                }
                empty.setCustom(false);
                empty.setImageDefault(R.drawable.ic_background_portrait_empty);
                empty.setVirtualBackgroundType(1);

                // Placed at index 0 so "none" leads the list; when page 1 comes back empty this
                // block is skipped and no "none" tile is added.
                backgrounds.add(0, empty);
            }
        }

        // Also called for an empty list, with the same page and noMore values.
        onDataLoaded(backgrounds,pager,noMore);
    }


    @Override
    public void onDestroy() {
        UiMessageUtils.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LogUtils.d("点击了虚拟背景","0000",position);

        // The clicked-on adapter argument is not used; selectItem on this fragment's adapter
        // changes the selection and returns the bean at that position.
        VirtualBackgroundInfoBean imgBean = ((VirtualBackgroundAdapter)this.adapter).selectItem(position);

        // Other fragments learn of the new choice first; the flag is true only for the "none"
        // tile.
        UiMessageUtils.getInstance().send(12000, new SegmentMsgBean(cid,tabId,imgBean.getId() == -999L));

        // 判断是否需要刷新
        if( getParentFragment() instanceof VirtualBackgroundFragment){
            ((VirtualBackgroundFragment) getParentFragment()).setNeedRefresh(imgBean.getId() == -999L);
        }

        // 下载
        if (imgBean.getId() != -999L && StringUtils.isEmpty(imgBean.getImagePath()) ) {
            // Download only when the choice is a real image with no local path; the listener is
            // then called from onSuccess. "none" and saved images go to the listener right away.
            downloadImage(imgBean, position);
        } else  if(((VirtualBackgroundFragment)requireParentFragment()).getListener() != null){
            // 回调
            ((VirtualBackgroundFragment)requireParentFragment()).getListener().onBackgroundSelected(imgBean);
        }
    }

    /**
     * The image is saved as portraitDir/temp_<fileName>, with any stale temp file removed first,
     * and renamed to fileName once it succeeds; item is the adapter position refreshed with
     * payload 101 at start and 102 at the end, whether the download succeeded or failed.
     */
    public final void downloadImage(VirtualBackgroundInfoBean imgBean, int item) {
        String fileName = FilePaths.getFileName(imgBean.getImageUrl());
        String directory = FilePaths.portraitDir;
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
                        // UI changes are posted to the main thread, and skipped if the
                        // fragment is detached by then.
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> getPortraitAdapterForStart(VirtualBackgroundPortraitFragment.this).notifyItemChanged(item, 101));
                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onSuccess(String filePath) {
                        //下载完成
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            // FileUtils.rename keeps the file in the same folder, so the result is
                            // portraitDir/fileName, the same path onBackgroundsLoaded looks for
                            // later.
                            FileUtils.rename(filePath, fileName);
                            String finalPath = String.format("%s/%s", FilePaths.ensureDirectory(FilePaths.portraitDir), fileName);

                            // Setting the path before the refresh means the rebound tile and the
                            // next click both see the saved image.
                            imgBean.setImagePath(finalPath);
                            getPortraitAdapterForChange(VirtualBackgroundPortraitFragment.this).notifyItemChanged(item, 102);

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
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            ToastUtil.showLongToast("设置失败，请重试");

                            // Deleting the partial file and leaving imagePath empty lets a later
                            // click start the download again.
                            FileUtils.delete(tempFile);

                            // 恢复状态
                            getPortraitAdapter(VirtualBackgroundPortraitFragment.this).notifyItemChanged(item, 102);
                        });
                    }
                });
    }

    @Override
    public void handleMessage(@androidx.annotation.NonNull UiMessageUtils.UiMessage event) {
        // Every payload on id 12000 is expected to be a SegmentMsgBean.
        SegmentMsgBean msgBean = (SegmentMsgBean) event.getObject();

        // Either differing field is enough: a message (cid 5, tab 2) resets a fragment for (5, 3)
        // or (6, 2), but not one for (5, 2), whose selection came from its own click.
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
        // The presenter is given this fragment as the VirtualTabView it reports to.
        return new VirtualTabPresenterImpl(this, new VirtualTabModel());
    }
}
