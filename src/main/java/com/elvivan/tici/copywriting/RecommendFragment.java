/*
 * Paged list of copy entries: loadData passes the offset it gets from BaseListFragment to a
 * PagedCopyPresenterImpl, whose pages come back through showCopyList into onDataLoaded and are
 * shown by CopywritingAdapter.
 */
package com.elvivan.tici.copywriting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.tici.base.BaseListFragment;
import com.elvivan.tici.bean.CopyListBean;

import app.copywriting.presenter.CopyListModel;
import app.copywriting.presenter.PagedCopyPresenter;
import app.copywriting.presenter.PagedCopyPresenterImpl;
import app.copywriting.presenter.PagedCopyView;

import java.util.List;

public class RecommendFragment extends BaseListFragment<PagedCopyPresenter> implements PagedCopyView {

    @Override
    public int getEmptyLayoutRes() {
        // Returns 0 instead of a layout resource id for the empty state, unlike
        // NotesSearchActivity's empty_search.
        return 0;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new CopywritingAdapter();
    }

    @Override
    public void loadData(int offset) {
        presenter.loadPage(offset);
    }

    @Override
    public PagedCopyPresenter createPresenter() {
        return new PagedCopyPresenterImpl(this, new CopyListModel());
    }

    @Override
    public void showCopyList(List<CopyListBean> pageList, int offset, boolean hasMore) {
        onDataLoaded(pageList, offset, hasMore);
    }

}
