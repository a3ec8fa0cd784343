/*
 * Lists either common questions or tutorials on top of the shared list screen, chosen by the
 * "type" extra. onCreate sets the title text and background image for that type and starts the
 * first load. The presenter answers through showQuestions, which hands the whole list to the base
 * class as page one. Refreshes go through loadData, which reloads the same type and ignores the
 * page, so load-more is switched off.
 */
package com.elvivan.tici.mine;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseListActivity;
import com.elvivan.tici.bean.QuestionBean;
import com.elvivan.tici.mine.adapter.QuestionListAdapter;

import app.vip.center.QuestionPresenterBase;
import app.vip.center.QuestionView;
import app.vip.center.QuestionModel;
import app.vip.center.QuestionPresenter;

import java.util.List;

public class QuestionListActivity extends BaseListActivity<QuestionPresenterBase> implements QuestionView {

    @BindView(R.id.img_bg)
    public ImageView bgImg;

    @BindView(R.id.flTitle)
    public FrameLayout flTitle;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    // 0 shows the common questions, any other value the tutorials
    public int type;

    @Override
    public void showQuestions(List<QuestionBean> questions) {
        // The whole result is passed as page 1 in a single call, as the query has no paging.
        onDataLoaded(questions, 1, true);
    }

    @Override
    public void loadData(int page) {
        // page is ignored: a refresh reloads the full list for the current type.
        this.presenter.loadQuestions(this.type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false).flymeOSStatusBarFontColor(R.color.white).titleBar(this.flTitle).init();
        // Turned off because loadData cannot fetch further pages.
        this.mSmartRefreshLayout.setEnableLoadMore(false);
        // A missing extra defaults to 0, the common questions.
        this.type = getIntent().getIntExtra("type", 0);
        this.tvTitle.setText(this.type == 0 ? "常见问题" : "使用教程");
        this.bgImg.setImageResource(this.type == 0 ? R.drawable.bg_question : R.drawable.bt_trtorials);
        // The first load is requested directly here rather than through loadData.
        this.presenter.loadQuestions(this.type);
    }

    @OnClick({R.id.bt_back})
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new QuestionListAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_list;
    }

    @Override
    public QuestionPresenterBase createPresenter() {
        return new QuestionPresenter(this, new QuestionModel());
    }
}
