/*
 * Lists the items of one category in a two-column staggered grid with pull-to-refresh. newInstance
 * stores the category id in the arguments under "cid", and initViews reads it back into categoryId
 * and sets a transparent refresh header. loadData turns the id into presenter arguments, and the
 * presenter answers through showHomeCounts, which hands the page to the base class's onDataLoaded.
 * Tapping a child view of an item opens StartMakingActivity with the id, the tapped position and
 * the adapter's whole current list.
 */
package com.elvivan.tici.face;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseListFragment;
import com.elvivan.tici.bean.AiHomeCountBean;
import com.elvivan.tici.face.adapter.FaceOffAdapter;
import com.elvivan.tici.view.GridSpaceItemDecoration;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.making.mvp.HomeCountPresenter;
import app.making.mvp.HomeCountView;
import app.making.mvp.HomeCountModel;
import app.making.mvp.HomeCountPresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class FaceOffFragment extends BaseListFragment<HomeCountPresenter> implements HomeCountView {


    /**
     * Holds 0 until initViews copies it from the "cid" argument.
     */
    public int categoryId;

    public static FaceOffFragment newInstance(int categoryId) {
        Bundle args = new Bundle();
        args.putInt("cid", categoryId);
        FaceOffFragment fragment = new FaceOffFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showHomeCounts(List<AiHomeCountBean> list, int page, boolean noMore) {
        onDataLoaded(list, page, noMore);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_face_off;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        classicsHeader.setBackgroundColor(Color.TRANSPARENT);
        classicsHeader.setPrimaryColor(Color.TRANSPARENT);
        mSmartRefreshLayout.setRefreshHeader(classicsHeader);

        // getArguments() is null for instances not made through newInstance, which would throw
        // here.
        categoryId = getArguments().getInt("cid");
    }

    @Override
    public BaseQuickAdapter createAdapter() {

        BaseQuickAdapter adapter = new FaceOffAdapter();
        // The raw cast requires the adapter's data list to be an ArrayList; the whole loaded list
        // goes along with the tapped position.
        adapter.setOnItemChildClickListener((clickedAdapter, view, position) -> StartMakingActivity.launch(getContext(), categoryId, position, (ArrayList) clickedAdapter.getData()));
        return adapter;
    }

    @Override
    public void loadData(int type) {
        // the special ids -1 and -2 select listings through flags instead of a category id
        if (categoryId == -1) {
            // Category -1 gives loadHomeCount(0, 1, 0, type), and -2 below gives (0, 0, 1, type).
            presenter.loadHomeCount(0, 1, 0, type);
        } else if (categoryId == -2) {
            presenter.loadHomeCount(0, 0, 1, type);
        } else {
            // Any other id passes itself with both flags 0, for example 7 gives loadHomeCount(7,
            // 0, 0, type); type is forwarded unchanged.
            presenter.loadHomeCount(categoryId, 0, 0, type);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        // Each call adds another decoration with spacing from the dp12 dimension, so this should
        // run once per RecyclerView.
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(requireContext(), R.dimen.dp12));

        return manager;
    }


    @Override
    public int getEmptyLayoutRes() {
        return 0;
    }

    @Override
    public HomeCountPresenter createPresenter() {
        return new HomeCountPresenterImpl(this, new HomeCountModel());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends any running refresh or load-more animation when the page stops being in front, so
        // it is not left spinning.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }
}
