/*
 * Fetches one article by number through ArticleModel and pushes it to ArticleView, reporting
 * failures through onFailed. The request is scheduled with RxSchedulers.ioToMain and bound to the
 * view's lifecycle before subscribing.
 */
package app.vip.center;

import app.network.RxSchedulers;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.ArticleBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ArticlePresenter extends ArticlePresenterBase {
    public ArticlePresenter(ArticleView articleView, ArticleModel articleModel) {
        super(articleView, articleModel);
    }

    @Override
    public void loadArticle(int type) {
        // The parameter named type is passed as the article id that fetchArticle forwards to the
        // service.
        getModel().fetchArticle(type).compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<ArticleBean>>() {
                    // No wait dialog is shown here, so nothing needs dismissing on error or
                    // completion.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ArticleBean> articleBeanApiResponse) {
                        // A failed ApiResponse shows its server message instead of data.
                        if (articleBeanApiResponse.isSuccess()) {
                            getView().showArticle(articleBeanApiResponse.getData());
                        } else {
                            getView().onFailed(articleBeanApiResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
