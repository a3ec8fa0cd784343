/*
 * One category's page of copy entries. newInstance stores the category id under "cid". Each
 * loadData reads it back and passes it, with the paging offset, to RangeCopyPresenterImpl. The
 * results come back through showCopyList and go to onDataLoaded for CopywritingAdapter.
 */
package com.elvivan.tici.copywriting;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.tici.base.BaseListFragment;
import com.elvivan.tici.bean.CopyListBean;

import app.copywriting.presenter.RangeCopyModel;
import app.copywriting.presenter.RangeCopyPresenter;
import app.copywriting.presenter.RangeCopyPresenterImpl;
import app.copywriting.presenter.RangeCopyView;

import java.util.List;

public class ReuseSubclassFragment extends BaseListFragment<RangeCopyPresenter> implements RangeCopyView {
    private static final String CID = "cid";

    public static ReuseSubclassFragment newInstance(int cid) {
        Bundle bundle = new Bundle();
        bundle.putInt(CID, cid);
        ReuseSubclassFragment reuseFragment = new ReuseSubclassFragment();
        reuseFragment.setArguments(bundle);
        return reuseFragment;
    }

    @Override
    public int getEmptyLayoutRes() {
        return 0;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new CopywritingAdapter();
    }

    @Override
    public void loadData(int offset) {
        // Needs the fragment to have been made by newInstance; without arguments, getArguments()
        // returns null and this line throws NullPointerException.
        int cid = getArguments().getInt(CID);
        presenter.loadRange(cid, offset);
    }

    @Override
    public void showCopyList(List<CopyListBean> pageList, int offset, boolean hasMore) {
        onDataLoaded(pageList, offset, hasMore);
    }

    @Override
    public RangeCopyPresenter createPresenter() {
        return new RangeCopyPresenterImpl(this, new RangeCopyModel());
    }
}
