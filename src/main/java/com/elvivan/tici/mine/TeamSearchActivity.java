/*
 * A search screen for team entries that uses the paging of BaseListActivity. loadData reads the
 * search box for each page request. An empty query gives an empty final page without calling the
 * presenter; any other text is sent to the presenter. The presenter answers through showTeam,
 * which decides whether more pages exist. Pressing the keyboard search key with text restarts
 * loading from the first page.
 */
package com.elvivan.tici.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseListActivity;
import com.elvivan.tici.bean.TeamBean;
import com.elvivan.tici.mine.adapter.MyTeamAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import app.vip.center.TeamModel;
import app.util.ToastUtil;

import java.util.ArrayList;

public class TeamSearchActivity extends BaseListActivity<app.vip.center.TeamListPresenter> implements app.vip.center.TeamView2 {

    @BindView(R.id.et_search)
    EditText etSearch;

    @Override
    public int getEmptyLayoutRes() {
        return R.layout.empty_search;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new MyTeamAdapter(this);
    }

    @Override
    public void loadData(int page) {
        // The query is read again for each page, so a later page uses whatever text the box holds
        // at that moment.
        String content = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            // Reports an empty list as page 1 with no more pages, which clears the list without a
            // request.
            onDataLoaded(new ArrayList<>(), 1, true);
            return;
        }
        // The trimmed query is the last argument and is passed along with fixed "0" values.
        presenter.loadTeamPage("0", page, "0", content);
    }

    public static void start(Context context) {
        ActivityUtils.startActivity(new Intent(context, TeamSearchActivity.class));
    }

    @Override
    public app.vip.center.TeamListPresenter createPresenter() {
        // Built as a TeamPresenter2 but held through the TeamListPresenter type that the base
        // class expects.
        return new app.vip.center.TeamPresenter2(this, new TeamModel());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        etSearch.requestFocus();
        etSearch.setHint("请输入昵称或者手机号");
        KeyboardUtils.showSoftInput(this);
        // For the search action, empty text only shows a toast; otherwise the list refreshes and
        // the keyboard closes. Returning false leaves the key event unconsumed.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String text = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.showLongToast("请输入搜索关键词");
                } else {
                    onRefresh(null);
                    KeyboardUtils.hideSoftInput(this);
                }
            }
            return false;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void showTeam(TeamBean bean, int currentPage) {
        // A page counts as the last one when it has fewer items than per_page. For example, with
        // per_page 20, 13 items ends the list, while exactly 20 lets one more page be requested.
        onDataLoaded(bean.getData(), currentPage, bean.getData().size() < bean.getPer_page());
    }

    @OnClick({R.id.tv_search_cancel,})
    public void onViewClicked() {
        onBackPressed();

    }
}
