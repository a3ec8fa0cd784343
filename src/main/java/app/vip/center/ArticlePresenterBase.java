/*
 * Ties ArticleView to ArticleModel through BasePresenter and declares loadArticle, which takes an
 * article id, for subclasses.
 */
package app.vip.center;

import app.base.view.BasePresenter;

public abstract class ArticlePresenterBase extends BasePresenter<ArticleView, ArticleModel> {
    public ArticlePresenterBase(ArticleView articleView, ArticleModel articleModel) {
        super(articleView, articleModel);
    }

    public abstract void loadArticle(int id);
}
