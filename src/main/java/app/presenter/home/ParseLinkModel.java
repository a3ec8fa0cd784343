/*
 * Forwards member checks and share-link parsing to ApiClient's service and returns the Observables
 * as they are.
 */
package app.presenter.home;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.ParseLinkBean;

import io.reactivex.Observable;

import retrofit2.http.Query;

public class ParseLinkModel extends BaseModel {

    /**
     * miniToken is passed through as the only member-check argument.
     */
    public Observable<ApiResponse<CheckMemberBean>> checkMember(String miniToken) {
        return ApiClient.getService().checkMember(miniToken);
    }

    public Observable<ApiResponse<ParseLinkBean>> parseLink(@Query("link") String link) {
        return ApiClient.getService().parseLink(link);
    }
}
