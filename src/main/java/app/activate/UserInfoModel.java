/*
 * Thin account data source. Each method forwards its arguments unchanged to the matching ApiClient
 * service call and returns that Observable, so presenters own scheduling and subscription.
 */
package app.activate;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.UserInfoBean;

import io.reactivex.Observable;

public class UserInfoModel extends BaseModel {

    /**
     * login and register take the same three arguments, and both emit a UserInfoBean response.
     */
    public Observable<ApiResponse<UserInfoBean>> login(String loginAccount, String authCode, String referrerUid) {
        return ApiClient.getService().login(loginAccount, authCode, referrerUid);
    }

    /**
     * sendCode returns a raw ApiResponse with no payload type parameter.
     */
    public Observable<ApiResponse> sendCode(String loginAccount) {
        return ApiClient.getService().sendCode(loginAccount);
    }

    public Observable<ApiResponse<UserInfoBean>> register(String loginAccount, String authCode, String referrerUid) {
        return ApiClient.getService().register(loginAccount, authCode, referrerUid);
    }

    public Observable<ApiResponse<UserInfoBean>> loadUserInfo(String userId) {
        return ApiClient.getService().getUserInfo(userId);
    }

    public Observable<ApiResponse<UserInfoBean>> loadUserDetail(String userId) {
        return ApiClient.getService().getUserDetail(userId);
    }
}
