/*
 * Shows a three-column grid of downloadable virtual backgrounds for one backgroundId, loaded page
 * by page from VirtualBackgroundModel, with a placeholder bean kept at index 0. beanList
 * accumulates the placeholder plus every loaded item and is indexed by adapter position, while
 * displayList carries only what each load hands to onDataLoaded. Tapping index 0 reports the
 * placeholder straight to pageCallback; tapping any other item downloads its file unless a cached
 * copy exists, then reports the list and the selection. setPresenter must be called before data
 * arrives or an item is tapped, since pageCallback is used without a null check.
 */
package com.elvivan.tici.fictitious;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.base.BaseListFragment;
import com.elvivan.tici.bean.LiveVirtualDefaultBean;
import com.elvivan.tici.bean.SegmentMsgBean;
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration;

import app.live.download.VirtualListListener;
import app.background.path.FilePaths;
import app.background.path.ResourceDownloader;
import app.background.presenter.VirtualBackgroundModel;
import app.background.presenter.VirtualBackgroundPresenter;
import app.network.RxSchedulers;
import app.util.DelayUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.FileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LiveDefaultSecondFragment extends BaseListFragment<VirtualBackgroundPresenter> implements UiMessageUtils.UiMessageCallback {
    public LiveDefaultAdapter liveDefaultAdapter;
    public VirtualListListener pageCallback;

    public int backgroundId;

    /**
     * Stores bgId in the arguments bundle so initViews can read it back into backgroundId.
     */
    public static LiveDefaultSecondFragment newInstance(int bgId) {
        Bundle bundle = new Bundle();
        bundle.putInt("bgId", bgId);
        LiveDefaultSecondFragment fragment = new LiveDefaultSecondFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resets both lists to a single placeholder bean with id -999 and viewType 2, so beanList
     * index 0 lines up with the first grid cell and real items sit at their adapter positions.
     */
    public void addPlaceholder() {
        displayList.clear();
        beanList.clear();
        LiveVirtualDefaultBean defaultBean = new LiveVirtualDefaultBean();
        defaultBean.setId(-999);
        defaultBean.viewType = 2;
        displayList.add(defaultBean);
        beanList.add(defaultBean);
    }

    public void setPresenter(VirtualListListener listener) {
        pageCallback = listener;
    }

    public final void downloadBackground(int position) {
        ArrayList<LiveVirtualDefaultBean> downloadList = new ArrayList<>();
        LiveVirtualDefaultBean defaultBean = beanList.get(position);

        String fileName = FileUtils.getFileName(defaultBean.getBg_file_text());
        String dir = FilePaths.evviRixDir;

        FilePaths.ensureDirectory(dir);
        // 本地文件路径
        String localPath = String.format("%s/temp_%s", dir, fileName);

        // The path is stored on the bean before the existence check so the bean passed to
        // onItemSelected carries it on both the cached and the downloaded route.
        defaultBean.setLocalPath(localPath);
        if (FileUtils.isFileExists(localPath)) {
            pageCallback.onItemSelected(beanList.get(position));
            return;
        }
        downloadList.add(beanList.get(position));
        liveDefaultAdapter.notifyItemChanged(position, 101);
        ResourceDownloader.download(downloadList, new ResourceDownloader.DownloadListener(){
            @Override
            public void onSuccess(List<LiveVirtualDefaultBean> list) {
                DelayUtils.post(() ->{
                    liveDefaultAdapter.notifyItemChanged(position, 102);
                    // subList(1, size) drops the placeholder and is a live view over beanList, not
                    // a copy.
                    pageCallback.onListLoaded(beanList.subList(1, beanList.size()), page);
                    pageCallback.onItemSelected(beanList.get(position));
                });
            }

            @Override
            public void onFail() {
                DelayUtils.post(() -> {
                    LogUtils.i("onFail");
                    ToastUtils.showShort("资源下载失败");
                    liveDefaultAdapter.notifyItemChanged(position, 102);
                });
            }
        });
    }

    public List<LiveVirtualDefaultBean> beanList = new ArrayList<>();
    public ArrayList<LiveVirtualDefaultBean> displayList = new ArrayList<>();
    @Override
    public void initViews(View view) {
        super.initViews(view);

        // The key must match the one written by newInstance; getInt yields 0 when it is absent.
        backgroundId = requireArguments().getInt("bgId");
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);

        addPlaceholder();

    }

    @Override
    public BaseQuickAdapter createAdapter() {
        liveDefaultAdapter = new LiveDefaultAdapter(false);
        return liveDefaultAdapter;
    }

    @Override
    public VirtualBackgroundPresenter createPresenter() {
        return null;
    }

    @Override
    public void loadData(int page) {
        // Requests one page with the fixed arguments 15 and 0 around backgroundId, switches
        // threads through RxSchedulers.ioToMain and binds the request to the fragment lifecycle
        // through getLifecycleProvider.
        new VirtualBackgroundModel()
                .getVirtualList(page, 15L, backgroundId, 0)
                .compose(RxSchedulers.ioToMain())
                .compose(getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<LiveVirtualDefaultBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<List<LiveVirtualDefaultBean>> apiResponse) {
                        if (apiResponse.isSuccess()){
                            // Page 1 restarts both lists from the placeholder; later pages clear
                            // only displayList, so beanList keeps growing. With 15 items per page,
                            // page 1 leaves beanList and displayList at 16 each, and page 2 leaves
                            // beanList at 31 and displayList at 15.
                            if (page == 1) {
                                addPlaceholder();
                            } else {
                                displayList.clear();
                            }
                            beanList.addAll(apiResponse.getData());

                            // The listener receives every item loaded so far, minus the
                            // placeholder, before the grid itself is updated.
                            pageCallback.onListLoaded(beanList.subList(1, beanList.size()), page);

                            displayList.addAll(apiResponse.getData());
                            onDataLoaded(displayList, page, apiResponse.isNothing());
                        } else {
                            // An unsuccessful response goes to onFailed with its message;
                            // transport errors reach onFailed through onError as the exception
                            // text.
                            LiveDefaultSecondFragment.this.onFailed(apiResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onFailed(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getEmptyLayoutRes() {
        return 0;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 3);
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(9));
        return manager;
    }

    @Override
    public void onDestroy() {
        // Unregisters this fragment from UiMessageUtils before the base class is torn down.
        UiMessageUtils.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Index 0 is the placeholder; it is read from the adapter's data and reported without any
        // download.
        if (position == 0) {
            pageCallback.onItemSelected(liveDefaultAdapter.getData().get(position));
        } else {
            downloadBackground(position);
        }
    }

    @Override
    public void handleMessage(@NonNull UiMessageUtils.UiMessage message) {
        SegmentMsgBean bean = (SegmentMsgBean) message.getObject();
    }
}
