/*
 * Manages the user's own backgrounds in a three-column grid, where dataList index 0 is a
 * placeholder that opens the media picker. Clicks and delete taps first pass
 * CenterServices.requestLogin and then the membership check. After that, a picked image or video
 * is inserted right after the placeholder, an existing item is selected, or it is dropped when its
 * file has gone. Every add or remove saves dataList without the placeholder under
 * "my_background_list_new". Selections pass through callBackData to the BackgroundListener set via
 * setEvviRixListener.
 */
package com.elvivan.galvafen.fictitious;

import app.cover2.CenterServices;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.LiveVirtualDefaultBean;
import com.elvivan.galvafen.databinding.LayoutBaseListBinding;
import com.elvivan.galvafen.widget.dialog.GuideVipXpop;
import com.elvivan.galvafen.widget.view.GridSpaceItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;

import dagger.hilt.android.AndroidEntryPoint;

import app.evvirix.VirtualBackgroundContract;
import app.evvirix.VirtualBackgroundPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ImageUtils;
import util.FileUtils;

import app.servicecenter.ServiceCenterFacade;
import app.popup.animation.XPopupUtilsKt;
import app.media.resource.AppSettings;
import app.io.StoragePaths;
import util.GlideEngine;

import listener.BackgroundListener;

/**
 * 我的背景
 */
@AndroidEntryPoint
public class LiveMyBackgroundFragment extends Hilt_LiveMyBackgroundFragment<LayoutBaseListBinding, VirtualBackgroundContract.VirtualBackgroundCallback, VirtualBackgroundPresenter> implements VirtualBackgroundContract.VirtualBackgroundCallback {


    /**
     * Must be set before any click or presenter callback, since callBackData uses it without a
     * check.
     */
    private BackgroundListener mIVirtualBackgroundListener;
    private LiveMyBgAdapter liveMyBgAdapter;
    private List<LiveVirtualDefaultBean> infoBeanList = new ArrayList<>();
    /**
     * Placeholder at index 0, then the user's backgrounds with the newest picks first;
     * infoBeanList is only reset by addBackData here.
     */
    private ArrayList<LiveVirtualDefaultBean> dataList = new ArrayList<>();

    /**
     * Reports every entry after the placeholder with mPage and then the chosen bean, so dataList
     * must still hold the placeholder at index 0.
     */
    private void callBackData(LiveVirtualDefaultBean infoBean) {
        mIVirtualBackgroundListener.onDataChanged(dataList.subList(1, dataList.size()), mPage);
        mIVirtualBackgroundListener.onBackgroundSelected(infoBean);
    }

    /**
     * When isAdLoaded is false, shows the VIP popup tagged "liveBg"; the result is a second read
     * of isAdLoaded, and callers stop unless it is true.
     */
    private boolean isMemberData() {
        // 判断是否为VIP
        boolean adLoaded = ServiceCenterFacade.isAdLoaded();
        if (!adLoaded) {

            GuideVipXpop guideVipXpop = new GuideVipXpop(requireContext(), "开通会员，即刻领取海量精彩背景");
            guideVipXpop.setVipFrom("liveBg");
            XPopupUtilsKt.showDefaultPopup(requireContext(), guideVipXpop);
        }
        return ServiceCenterFacade.isAdLoaded();
    }

    /**
     * Overwrites "localLiveData" with a one-element list holding only this bean.
     */
    private void saveLocalData(LiveVirtualDefaultBean bean) {
        ArrayList<LiveVirtualDefaultBean> mLocalLiveList = new ArrayList<>();
        mLocalLiveList.add(bean);
        AppSettings.saveDataList("localLiveData", mLocalLiveList);
    }


    /** Crop screen options for the v2 picker (hidden bottom bar, dark toolbar, free-style crop). */
    private static UCrop.Options cropOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        options.setToolbarColor(Color.parseColor("#2E2E2E"));
        options.setStatusBarColor(Color.parseColor("#2E2E2E"));
        options.setFreeStyleCropEnabled(true);
        return options;
    }

    /**
     * Picks exactly one item of any media type, crops it at a 720:1280 aspect with free-style
     * cropping allowed, and keeps the screen orientation fixed while the picker is open.
     */
    private void selectMedia() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .maxSelectNum(1)
                .imageEngine(GlideEngine.INSTANCE.getImageEngine())
                .isEnableCrop(true)
                .withAspectRatio(720, 1280)
                .basicUCropConfig(cropOptions())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> arrayList) {
                        LiveVirtualDefaultBean infoBean = new LiveVirtualDefaultBean();
                        // Ids count down from the placeholder's -999. With the placeholder and two
                        // items, the new bean gets -999 - 3 = -1002, and the loop renumbers the
                        // entries at indexes 1 and 2 to -1000 and -1001 before the insertion.
                        infoBean.setId(dataList.get(0).getId() - dataList.size());
                        // The real path is what startDownloadImage later checks for existence; the
                        // crop path becomes the image text.
                        infoBean.setLocalPath(arrayList.get(0).getRealPath());
                        infoBean.setImage_text(arrayList.get(0).getCutPath());
                        infoBean.setMyBg(true);
                        for (int i = 1; i < dataList.size(); i++) {
                            dataList.get(i).setId(dataList.get(0).getId() - i);
                        }

                        // 视频取首帧作为封面
                        if (PictureMimeType.getMimeType(arrayList.get(0).getMimeType()) == 2) {
                            // For a video, the frame nearest time 0 at a sync point is saved as a
                            // PNG named by the current millis in the shortcut dir, replacing the
                            // crop path, and the type is set to 2.
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            Bitmap bitmap;
                            try {
                                retriever.setDataSource(arrayList.get(0).getRealPath());
                                bitmap = retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                            } finally {
                                try {
                                    retriever.release();
                                } catch (Exception ignored) {
                                }
                            }
                            String outputFilePath = StoragePaths.getShortCutDir() + File.separator + System.currentTimeMillis() + ".png";
                            File file1 = new File(outputFilePath);
                            // If the frame cannot be saved, the callback returns before insertion,
                            // so nothing is added, stored or reported.
                            if (!ImageUtils.save(bitmap, file1, Bitmap.CompressFormat.PNG)) return;
                            infoBean.setImage_text(outputFilePath);
                            infoBean.setType(2);
                        }


                        dataList.add(1, infoBean);

                        // The whole list is passed as page 1, then stored without the placeholder,
                        // then the new bean is reported and selected.
                        setData(dataList, 1, true);
                        AppSettings.saveDataList("my_background_list_new", dataList.subList(1, dataList.size()));

                        callBackData(infoBean);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * A missing file removes the entry from dataList, from the adapter and from storage, and
     * nothing is selected; an existing file is saved as the local choice and reported.
     */
    private void startDownloadImage(int position) {
        LiveVirtualDefaultBean infoBean = dataList.get(position);

        if (!FileUtils.isFileExists(infoBean.getLocalPath())) {
            dataList.remove(position);
            liveMyBgAdapter.removeAt(position);
            AppSettings.saveDataList("my_background_list_new", dataList.subList(1, dataList.size()));
        } else {
            saveLocalData(infoBean);
            callBackData(infoBean);
        }
    }


    public void addBackData() {
        dataList.clear();
        infoBeanList.clear();
        LiveVirtualDefaultBean bean = new LiveVirtualDefaultBean();
        bean.setId(-999L);
        bean.viewType = 0x02;
        dataList.add(bean);
        infoBeanList.add(bean);
    }


    @Override
    public void addBackGroundDataCallback(LiveVirtualDefaultBean data) {
        callBackData(data);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        liveMyBgAdapter = new LiveMyBgAdapter();
        return liveMyBgAdapter;
    }

    @Override
    public void getData(int page) {
        {
            mPresenter.onRefresh(page, 15L, 31);
        }

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(9));
        return gridLayoutManager;
    }

    @Override
    public void getVirtualBackgroundListCallback(@Nullable List<? extends LiveVirtualDefaultBean> data) {
        dataList.addAll(data);
        setData(dataList, 1, true);
    }

    @Override
    public void initView() {
        super.initView();
        // Refresh is off, and setMemberStatus also turns load-more off, so the list arrives as a
        // single page.
        mSmartRefreshLayout.setEnableRefresh(false);
        addBackData();
        setMemberStatus();
        // Only taps on the ivDelete child view delete, and only after login and the membership
        // check.
        liveMyBgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivDelete)
                CenterServices.requestLogin(requireActivity(), s -> {

                    if (!isMemberData()) return;
                    // The choice of which entry to report is made before removal. With the
                    // placeholder and two backgrounds, deleting index 1 gives i = 1, which then
                    // holds the former index 2; with one background left before the delete, i = 0
                    // and the placeholder is reported.
                    int i = dataList.size() >= 3 ? 1 : 0;
                    dataList.remove(position);
                    liveMyBgAdapter.removeAt(position);
                    callBackData(dataList.get(i));

                    AppSettings.saveDataList("my_background_list_new", dataList.subList(1, dataList.size()));

                });
        });
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Login and membership are checked on every click; position 0 opens the picker, and any
        // other position selects or drops that saved background.
        CenterServices.requestLogin(requireActivity(), s -> {
            if (!isMemberData()) return;
            if (position == 0) selectMedia();
            else startDownloadImage(position);
        });
    }


    public void setEvviRixListener(BackgroundListener listener) {
        this.mIVirtualBackgroundListener = listener;
    }


    @Override
    public void setMemberStatus() {
        // Load-more stays off here, so getData is only reached for the first page.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }


    @Override
    public int getEmptyViewRes() {
        return 0;
    }
}
