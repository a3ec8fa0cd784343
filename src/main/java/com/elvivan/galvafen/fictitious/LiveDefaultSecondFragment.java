/*
 * Shows a three-column grid of built-in backgrounds for one background id and reports choices to a
 * BackgroundListener, which must be set through setEvviRixListener before the first page arrives
 * or an item is clicked. initView reads the id from the arguments that newInstance builds and
 * seeds both lists with a placeholder entry. getData asks the presenter for a page, and the
 * callback appends the beans to infoBeanList, which keeps every page, and to dataList, which is
 * what setData receives. Clicking the placeholder selects it at once; clicking any other item
 * selects its local copy, downloading it first when the file is missing.
 */
package com.elvivan.galvafen.fictitious;

import live.material.MaterialCategoryPresenter;

import live.material.MaterialContract;

import app.util.DelayUtils;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.galvafen.bean.LiveVirtualDefaultBean;
import com.elvivan.galvafen.databinding.LayoutBaseListBinding;
import com.elvivan.galvafen.fictitious.presenter.livedef.LiveDefaultAdapter;
import com.elvivan.galvafen.widget.view.GridSpaceItemDecoration;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import event.EventBus2;
import util.FileUtils;

import app.background.file.BackgroundLoader;
import app.background.file.BackgroundPaths;

import listener.BackgroundListener;

/**
 * 背景--内置背景
 */
@AndroidEntryPoint
public class LiveDefaultSecondFragment extends Hilt_LiveDefaultSecondFragment<LayoutBaseListBinding, MaterialContract.MaterialView, MaterialCategoryPresenter> implements MaterialContract.MaterialView, EventBus2.VirtualBackgroundListener {


    /**
     * Created in getAdapter and kept so that download progress can refresh single cells by
     * position.
     */
    private LiveDefaultAdapter liveDefaultAdapter;
    private BackgroundListener mIVirtualBackgroundListener;
    /**
     * Holds the placeholder followed by every loaded page, so a click position from the adapter
     * indexes straight into it; the listener always receives everything after index 0.
     */
    private List<LiveVirtualDefaultBean> infoBeanList = new ArrayList<>();
    /**
     * Holds only what the current page hands to setData.
     */
    private ArrayList<LiveVirtualDefaultBean> dataList = new ArrayList<>();
    private String bgId;

    /**
     * The id travels in the arguments so that initView can read it back with requireArguments.
     */
    public static LiveDefaultSecondFragment newInstance(String bgId) {
        Bundle bundle = new Bundle();
        bundle.putString("bgId", bgId);
        LiveDefaultSecondFragment fragment = new LiveDefaultSecondFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resolves the clicked bean's local file and either selects it at once or loads it first
     * through BackgroundLoader as a one-element list, then selects it on success.
     */
    private void startDownloadImage(int position) {
        ArrayList<LiveVirtualDefaultBean> list = new ArrayList<>();
        LiveVirtualDefaultBean itemBean = infoBeanList.get(position);


        String nameWithExtension = FileUtils.getFileName(itemBean.getBg_file_text());
        // The local copy is named temp_ plus the remote file name. For example, ".../sky.jpg"
        // becomes "<evviRixDir>/temp_sky.jpg".
        String localAbsolutePath = String.format("%s/temp_%s", BackgroundPaths.recreateDir(BackgroundPaths.evviRixDir), nameWithExtension);

        // The path is set on the bean before the existence check, so the bean that reaches the
        // listener or the loader carries it in both branches.
        itemBean.setLocalPath(localAbsolutePath);

        LogUtils.d("看看当前的背景长度", "1111", FileUtils.isFileExists(localAbsolutePath), itemBean.getLocalPath(), itemBean.getBg_file_text());

        if (FileUtils.isFileExists(localAbsolutePath)) {
            mIVirtualBackgroundListener.onBackgroundSelected(infoBeanList.get(position));
        } else {
            list.add(infoBeanList.get(position));
            // Payload 0x65 refreshes only this cell before loading starts; payload 0x66 refreshes
            // it again on either outcome.
            liveDefaultAdapter.notifyItemChanged(position, 0x65);

            BackgroundLoader.loadBackgrounds(list, new BackgroundLoader.LoadCallback() {

                @Override
                public void onSuccess5(@NonNull List<LiveVirtualDefaultBean> sixList) {
                    LogUtils.d("看看当前的背景长度", "2222");
                    // The follow-up runs through DelayUtils.post rather than directly inside the
                    // loader callback.
                    DelayUtils.post(() -> onSuccess(position));
                }

                @Override
                public void onFail() {
                    LogUtils.d("看看当前的背景长度", "3333");
                    DelayUtils.post(() -> onFail(position));
                }

                private void onFail(int position) {
                    LogUtils.i("onFail");
                    ToastUtils.showShort("资源下载失败");
                    liveDefaultAdapter.notifyItemChanged(position, 0x66);
                }

                private void onSuccess(int position) {
                    liveDefaultAdapter.notifyItemChanged(position, 0x66);
                    // The full list after the placeholder is reported with mPage before the
                    // downloaded bean is selected.
                    mIVirtualBackgroundListener.onDataChanged(infoBeanList.subList(1, infoBeanList.size()), mPage);
                    mIVirtualBackgroundListener.onBackgroundSelected(infoBeanList.get(position));
                }
            });
        }
    }

    /**
     * Resets both lists to one placeholder with id -999 and viewType 0x02, so index 0 of each
     * holds it and real backgrounds start at index 1.
     */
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
    public BaseQuickAdapter getAdapter() {
        liveDefaultAdapter = new LiveDefaultAdapter(false);
        return liveDefaultAdapter;
    }

    @Override
    public void getData(int page) {
        mPresenter.loadMaterialList(page, bgId);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Each call also adds a GridSpaceItemDecoration with spacing 9 to the recycler view.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(9));
        return gridLayoutManager;
    }

    @Override
    public void getPackageAndBgImageDataCallback(@Nullable List<? extends LiveVirtualDefaultBean> defaultBeans, int pageNum) {
        // Page 1 resets both lists; later pages clear only dataList. For example, after two pages
        // of 10 beans, infoBeanList holds 21 entries while dataList holds just the 10 beans of
        // page 2.
        if (pageNum == 1) {
            addBackData();
        } else {
            dataList.clear();
        }

        infoBeanList.addAll(defaultBeans);
        mIVirtualBackgroundListener.onDataChanged(infoBeanList.subList(1, infoBeanList.size()), pageNum);
        dataList.addAll(defaultBeans);
        setData(dataList, pageNum, true);
    }

    @Override
    public void initView() {
        super.initView();

        bgId = requireArguments().getString("bgId");

        // Pull-to-refresh is off and load-more is on, so every page after the first is requested
        // through getData.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);

        // Seeds the placeholder before the first page, so index 0 exists even while the list is
        // empty.
        addBackData();
    }

    @Override
    public void onDestroy() {
        EventBus2.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LogUtils.d("看看当前的背景长度", "0000", position);
        // Position 0 is the placeholder and is selected from the adapter data without any
        // download; every other position goes through startDownloadImage, which looks up the same
        // position in infoBeanList.
        if (position == 0) mIVirtualBackgroundListener.onBackgroundSelected(liveDefaultAdapter.getData().get(position));
        else startDownloadImage(position);

    }

    public void setEvviRixListener(BackgroundListener listener) {
        this.mIVirtualBackgroundListener = listener;
    }

    @Override
    public void handleMessage(@NonNull EventBus2.MessageEvent messageEvent) {

    }

    @Override
    public int getEmptyViewRes() {
        return 0;
    }
}
