/*
 * Shows the videos of the category whose id arrives in the "cid" argument. The base list asks
 * loadData for each page, the presenter loads it, and showTagItems switches to two columns on a
 * non-empty first page before handing the items to onDataLoaded. Tapping a video opens
 * VideoPlayDownActivity with every item loaded so far and the tapped position.
 */
package com.elvivan.tici.material;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.material.MaterialModel;
import app.material.PackageTagPresenter;
import app.material.PackageTagPresenterBase;
import app.material.PackageTagView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elvivan.tici.base.BaseListFragment;
import com.elvivan.tici.bean.MaterialPackageItemBean;
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration;

import java.util.ArrayList;

/**
 * Video list for one category, loaded page by page through PackageTagPresenter, which reports
 * back via showTagItems.
 */
public class MaterialVideoInnerFragment extends BaseListFragment<PackageTagPresenterBase> implements PackageTagView {
    /**
     * Remains 0 if the fragment was created without arguments.
     */
    public int categoryId;

    public MaterialVideoAdapter adapter;

    /**
     * The id goes into the arguments Bundle and not a field, so Android restores it when it
     * recreates the fragment.
     */
    public static MaterialVideoInnerFragment newInstance(int CategoryId) {
        Bundle args = new Bundle();
        args.putInt("cid", CategoryId);
        MaterialVideoInnerFragment fragment = new MaterialVideoInnerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initViews(View view) {
        super.initViews(view);


        if (getArguments() != null) {
            categoryId = getArguments().getInt("cid");
        }

        // Starts as a single column. showTagItems switches to two columns on the first
        // non-empty page.
        final GridLayoutManager manager = new GridLayoutManager(requireContext(), 1);
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(9));
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter is kept in a field so the click listener can read the full loaded list.
        adapter = new MaterialVideoAdapter();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // The position indexes adapter.getData(), the same list that is passed along, so
                // the player starts on the tapped item. Every page loaded so far is included.
                VideoPlayDownActivity.launch(getContext(), 0, position, (ArrayList) adapter.getData());

            }
        });
        return adapter;
    }

    @Override
    public void loadData(int page) {
        // Results come back asynchronously through showTagItems.
        presenter.loadTagPage(categoryId, page);
    }

    @Override
    public void showTagItems(ArrayList<MaterialPackageItemBean> data, int page, boolean isNothing) {
        // Only page 1 can switch columns. For example, an empty first page keeps one column, while
        // page 2 with items changes nothing because page 1 has already decided.
        if (page == 1 && data.size() > 0) {
            final GridLayoutManager manager = new GridLayoutManager(requireContext(), 2);
            mRecyclerView.setLayoutManager(manager);
        }
        onDataLoaded(data, page, isNothing);
    }

    @Override
    public PackageTagPresenterBase createPresenter() {
        return new PackageTagPresenter(this, new MaterialModel());
    }
}
