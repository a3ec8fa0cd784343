/*
 * Searches material packages by keyword and shows the results in a list that starts with one
 * column and switches to two once a search returns items. searchKeyword stores the keyword and
 * asks for page 1. loadData then queries MaterialModel.searchPackageItems, moves the work off the
 * main thread with RxSchedulers.ioToMain and ties the subscription to the fragment's lifecycle.
 * Results go to the inherited onDataLoaded, and both server-reported and transport failures go to
 * onFailed. Refresh and load-more gestures are switched off, so searches start from searchKeyword
 * and not from swipes.
 */
package com.elvivan.tici.material;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.material.ListPresenterBase;
import app.material.MaterialModel;
import app.network.RxSchedulers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.base.BaseListFragment;
import com.elvivan.tici.bean.MaterialPackageItemBean;
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MaterialPackageSearchFragment extends BaseListFragment   {
    /**
     * Stays null until searchKeyword sets it, so a loadData call made before any search sends a
     * null keyword.
     */
    public String keyword;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // One column while nothing has loaded. onNext replaces this manager with a two-column one
        // when a search returns items.
        final GridLayoutManager manager = new GridLayoutManager(requireContext(), 1);
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(9));
        mRecyclerView.setLayoutManager(manager);
        // With both gestures off, the base list never asks for the next page by itself, and each
        // search shows only page 1.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new MaterialPackageAdapter(getContext());
    }

    @Override
    public void loadData(final int page) {
        // The second argument 1 selects packages. MaterialVideoSearchFragment makes the same call
        // with 2 to get videos.
        new MaterialModel().searchPackageItems(keyword, 1, page)
                .compose(RxSchedulers.ioToMain())
                .compose(getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<ArrayList<MaterialPackageItemBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<ArrayList<MaterialPackageItemBean>> response) {
                        if (response.isSuccess()) {
                            // Each non-empty response installs a fresh two-column manager. An
                            // empty response leaves the current manager in place, so after one
                            // successful search an empty one still shows two columns.
                            if (response.getData().size() > 0) {
                                final GridLayoutManager manager = new GridLayoutManager(requireContext(), 2);
                                mRecyclerView.setLayoutManager(manager);
                            }
                            // Both the server's failure branch and a thrown error end in onFailed.
                            // Only a successful response reaches onDataLoaded, along with its page
                            // and isNothing flag.
                            onDataLoaded(response.getData(), page, response.isNothing());
                        } else {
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
     * MaterialSearchActivity calls this when the user submits a search and when this tab is
     * selected. Each call starts over at page 1.
     */
    public void searchKeyword(String keyword) {
        this.keyword = keyword;
        loadData(1);
    }


    @Override
    public ListPresenterBase createPresenter() {
        // No presenter is used. loadData talks to MaterialModel directly.
        return null;
    }
}
