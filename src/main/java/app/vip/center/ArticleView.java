/*
 * Screen contract that receives one ArticleBean to show, beyond BaseView's callbacks.
 */
package app.vip.center;

import app.base.view.BaseView;

import com.elvivan.tici.bean.ArticleBean;

public interface ArticleView extends BaseView {
    void showArticle(ArticleBean articleBean);
}
