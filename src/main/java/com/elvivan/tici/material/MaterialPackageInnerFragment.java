/*
 * Shows the paged list of packages for one category. newInstance stores the category id in the
 * arguments, and initViews reads it back and sets up the grid. The base list fragment calls
 * loadData with a page number, and the presenter answers through showPackageItems. Those results
 * are handed to the base class's onDataLoaded together with the page and cache flag.
 */
package com.elvivan.tici.material;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.tici.base.BaseListFragment;
import com.elvivan.tici.bean.MaterialPackageItemBean;
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration;

import app.material.ListPresenterBase;
import app.material.MaterialModel;
import app.material.PackageListPresenter;
import app.material.PackageListView;

import java.util.ArrayList;

public class MaterialPackageInnerFragment extends BaseListFragment<ListPresenterBase> implements PackageListView {

    /**
     * Stays 0 when the fragment has no arguments.
     */
    public int categoryId;
    public MaterialPackageAdapter packageAdapter;

    public static MaterialPackageInnerFragment newInstance(int cid) {
        Bundle args = new Bundle();
        args.putInt("cid", cid);
        MaterialPackageInnerFragment fragment = new MaterialPackageInnerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        if (getArguments() != null) {
            // The "cid" key must match the one written in newInstance.
            categoryId = getArguments().getInt("cid");
        }

        // The list starts with one column and a spacing decoration built with 9. A non-empty first
        // page switches it to two columns, so an empty result stays in a single full-width column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 1);
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(9));
        mRecyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void showPackageItems(ArrayList<MaterialPackageItemBean> materialPackageItemBeans, int page, boolean cachePage) {
        // Only the first page can change the layout manager, and later pages append to the grid
        // already in place. For example, page 1 with 10 items switches to two columns, while page
        // 1 with 0 items keeps one column.
        if (page == 1 && materialPackageItemBeans.size() > 0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
            mRecyclerView.setLayoutManager(gridLayoutManager);
        }
        onDataLoaded(materialPackageItemBeans, page, cachePage);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter is kept in a field as well as returned to the base class.
        this.packageAdapter = new MaterialPackageAdapter(getContext());
        return this.packageAdapter;
    }

    @Override
    public void loadData(int page) {
        // Each page request is scoped to this fragment's category id.
        presenter.loadListPage(categoryId, page);
    }

    @Override
    public ListPresenterBase createPresenter() {
        return new PackageListPresenter(this, new MaterialModel());
    }

}
