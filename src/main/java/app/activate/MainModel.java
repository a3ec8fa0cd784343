/*
 * A thin data layer for the main screen. Each method returns the matching call on
 * ApiClient.getService() unchanged, so scheduling, lifecycle binding and response checks are left
 * to the presenter that subscribes.
 */
package app.activate;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckVersionBean;
import com.elvivan.tici.bean.ResolutionConfigBean;
import com.elvivan.tici.bean.ShortCutInfoBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import app.base.view.BaseModel;
import app.network.ApiClient;

public class MainModel extends BaseModel {

    public Observable<ApiResponse<CheckVersionBean>> checkVersion(String version, String platform) {
        return ApiClient.getService().checkVersion(version, platform);
    }


    public Observable<ApiResponse<UserConfigBean.BannerBean.ImgBean>> fetchBanner() {
        return ApiClient.getService().getBanner();
    }

    public Observable<ApiResponse<Integer>> fetchIntegerConfig() {
        return ApiClient.getService().getIntegerConfig();
    }

    /**
     * type and key go to the service as given; MainPresenterImpl passes type 1 and a brand_model
     * key.
     */
    public Observable<ApiResponse<ResolutionConfigBean>> fetchResolutionConfig(int type, String key) {
        return ApiClient.getService().getResolutionConfig(type, key);
    }

    /**
     * Typed with Void, so a successful response carries no data to read; sendRawRequest returns
     * the untyped ApiResponse instead.
     */
    public Observable<ApiResponse<Void>> sendVoidRequest() {
        return ApiClient.getService().sendVoidRequest();
    }

    public Observable<ApiResponse> sendRawRequest() {
        return ApiClient.getService().sendRawRequest();
    }

    public Observable<ApiResponse<UserInfoBean>> fetchUserInfo() {
        return ApiClient.getService().getUserInfo();
    }

    public Observable<ApiResponse<ArrayList<ShortCutInfoBean>>> fetchShortCutList() {
        return ApiClient.getService().getShortCutList();
    }
}
