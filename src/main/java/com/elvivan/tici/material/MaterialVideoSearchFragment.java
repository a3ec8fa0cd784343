/*
 * Searches videos by keyword and shows them in a list that starts with one column and switches to
 * two when a search returns items. Its flow matches MaterialPackageSearchFragment. searchKeyword
 * stores the keyword and asks for page 1, and loadData calls MaterialModel.searchPackageItems with
 * type 2, on the main thread, tied to the fragment's lifecycle. Results go to onDataLoaded and
 * failures to onFailed. Tapping a result opens VideoPlayDownActivity with the whole result list
 * and the tapped position.
 */
package com.elvivan.tici.material;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.material.ListPresenterBase;
import app.material.MaterialModel;
import app.network.RxSchedulers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.base.BaseListFragment;
import com.elvivan.tici.bean.MaterialPackageItemBean;
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MaterialVideoSearchFragment extends BaseListFragment  {
    public String keyword;

    @Override
    public void initViews(View view) {
        super.initViews(view);

        // Starts with one column. onNext swaps in two columns when results arrive.
        final GridLayoutManager manager = new GridLayoutManager(requireContext(), 1);
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(9));
        mRecyclerView.setLayoutManager(manager);
        // With refresh and load-more off, each search shows only page 1, as requested by
        // searchKeyword.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The listener reads adapter.getData() at tap time, so it always sees the current search's
        // results.
        MaterialVideoAdapter adapter = new MaterialVideoAdapter();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // The position indexes the same list passed to the player, so playback starts on
                // the tapped video.
                VideoPlayDownActivity.launch(getContext(), 0, position, (ArrayList) adapter.getData());
            }
        });
        return adapter;
    }

    @Override
    public void loadData(final int page) {
        // The argument 2 selects videos. The package search makes the same call with 1.
        new MaterialModel().searchPackageItems(keyword, 2, page)
                .compose(RxSchedulers.ioToMain())
                .compose(getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<ArrayList<MaterialPackageItemBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<ArrayList<MaterialPackageItemBean>> response) {
                        if (response.isSuccess()) {
                            // A new two-column manager is installed on each non-empty response,
                            // and an empty response keeps whatever layout is current.
                            if (response.getData().size() > 0) {
                                final GridLayoutManager manager = new GridLayoutManager(requireContext(), 2);
                                mRecyclerView.setLayoutManager(manager);
                            }
                            onDataLoaded(response.getData(), page, response.isNothing());
                        } else {
                            // A server-side failure and a thrown error (onError) both end in
                            // onFailed with a message.
                            onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * MaterialSearchActivity calls this from the keyboard search action and when the video tab is
     * selected.
     */
    public void searchKeyword(String keyword) {
        this.keyword = keyword;
        loadData(1);
    }


    @Override
    public ListPresenterBase createPresenter() {
        // Requests go straight through MaterialModel, so no presenter is needed.
        return null;
    }
}
