/*
 * Search screen for copy entries. Pressing the keyboard's search action checks the typed keyword
 * and calls onRefresh. loadData reads the field again and hands the keyword to a
 * SearchCopyPresenter, which sends its results back through showCopyList into onDataLoaded. An
 * empty keyword shows a toast at submit time. If loadData still runs with an empty field, it
 * delivers an empty list instead of calling the presenter. The cancel view closes the screen
 * through onBackPressed.
 */
package com.elvivan.tici.copywriting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseListActivity;
import com.elvivan.tici.bean.CopyListBean;
import com.elvivan.tici.view.decoration.SpacesItemDecoration;

import app.copywriting.presenter.CopyListModel;
import app.copywriting.presenter.CopyListView;
import app.copywriting.presenter.SearchCopyBasePresenter;
import app.copywriting.presenter.SearchCopyPresenter;
import app.util.ToastUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 干货笔记搜索
 */
public class NotesSearchActivity extends BaseListActivity<SearchCopyBasePresenter> implements CopyListView{

    @BindView(R.id.et_search)
    public EditText etSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        // Focusing the field and opening the soft keyboard on creation lets the user type at once.
        etSearch.requestFocus();
        KeyboardUtils.showSoftInput(this);

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.showLongToast("请输入搜索关键词");
                } else {
                    onRefresh(null);
                    KeyboardUtils.hideSoftInput(NotesSearchActivity.this);
                }
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after this listener, for search and for every other action id.
            return false;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The divider is transparent, so only the gaps show. The spacing comes from the dimen
        // values dp12 and dp13, passed through ConvertUtils.px2dp.
        SpacesItemDecoration decoration = new SpacesItemDecoration(LinearLayout.VERTICAL);
        decoration.setColorAndSpacing(R.color.transparent,
                        ConvertUtils.px2dp(getResources().getDimension(R.dimen.dp12)),
                        ConvertUtils.px2dp(getResources().getDimension(R.dimen.dp13)),
                        ConvertUtils.px2dp(getResources().getDimension(R.dimen.dp13)));
        mRecyclerView.addItemDecoration(decoration);
        return new CopywritingAdapter();
    }

    @OnClick
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public boolean isAdapterEmpty() {
        return true;
    }

    @Override
    public int getEmptyLayoutRes() {
        return R.layout.empty_search;
    }

    @Override
    public void loadData(int offset) {
        String keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            // Handing an empty list straight to onDataLoaded updates the list with no request to
            // the presenter.
            onDataLoaded(new ArrayList(), 1, true);
        } else {
            presenter.search(keyword);
        }
    }

    @Override
    public SearchCopyBasePresenter createPresenter() {
        return new SearchCopyPresenter(this, new CopyListModel());
    }

    @Override
    public void showCopyList(List<CopyListBean> pageList, int offset, boolean hasMore) {
        onDataLoaded(pageList, offset, hasMore);
    }
}
