/*
 * Shows one help article, opened with an id and a title. It displays the title at once and asks
 * its presenter to load the article by that id. When showArticle is called back with the result,
 * it replaces the title and fills in the body. The back button only triggers the normal back
 * navigation.
 */
package com.elvivan.tici.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.bean.ArticleBean;

import com.blankj.utilcode.util.ActivityUtils;
import com.zzhoujay.richtext.RichText;
import app.vip.center.ArticlePresenterBase;
import app.vip.center.ArticleView;
import app.vip.center.ArticleModel;
import app.vip.center.ArticlePresenter;

public class QuestionDetailsActivity extends BaseActivity<ArticlePresenterBase> implements ArticleView {

    @BindView(R.id.flTitle)
    public FrameLayout flTitle;

    @BindView(R.id.tvContent)
    public TextView tvContent;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    /**
     * context is used only to build the Intent; the start itself goes through ActivityUtils. The
     * id travels under "id" and the title under "name", the keys onCreate reads back.
     */
    public static void launch(Context context, int articleId, String title) {
        Intent intent = new Intent(context, QuestionDetailsActivity.class);
        intent.putExtra("id", articleId);
        intent.putExtra("name", title);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void showArticle(ArticleBean article) {
        // Overwrites the title taken from the intent with the loaded article's own name.
        this.tvTitle.setText(article.getName());
        // Renders the article body into the content view
        RichText.from(article.getContent()).into(this.tvContent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).titleBar(this.flTitle).init();
        // The title from the launching intent shows while the article is still loading.
        this.tvTitle.setText(getIntent().getStringExtra("name"));
        // A missing "id" extra falls back to 0, which is still sent to the presenter.
        this.presenter.loadArticle(getIntent().getIntExtra("id", 0));
    }

    @OnClick({R.id.bt_back})
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_details;
    }

    @Override
    public ArticlePresenterBase createPresenter() {
        return new ArticlePresenter(this, new ArticleModel());
    }
}
