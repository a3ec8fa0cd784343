/*
 * Passes the article id straight to the ApiClient service and returns its Observable of an
 * ArticleBean response unchanged.
 */
package app.vip.center;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.ArticleBean;

import io.reactivex.Observable;

public class ArticleModel extends BaseModel {
    public Observable<ApiResponse<ArticleBean>> fetchArticle(int id) {
        return ApiClient.getService().getArticle(id);
    }
}
