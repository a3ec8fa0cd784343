/*
 * Model whose methods each return the service observable for one endpoint unchanged: common data,
 * a version check, a banner image chosen by sys_husker_sort, and website config. No scheduling is
 * applied here, so callers add their own threading.
 */
package app.vip.center;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckVersionBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.WebsiteConfigBean;

import app.base.view.BaseModel;
import app.network.ApiClient;
import io.reactivex.Observable;

public class AppInfoModel extends BaseModel {

    public Observable<ApiResponse> fetchCommonData() {
        return ApiClient.getService().getCommonData();
    }

    public Observable<ApiResponse<CheckVersionBean>> checkVersion(String versionName, String android) {
        return ApiClient.getService().checkVersion(versionName, android);
    }

    public Observable<ApiResponse<UserConfigBean.BannerBean.ImgBean>> fetchBannerImage(int sys_husker_sort) {
        return ApiClient.getService().getBannerImage(sys_husker_sort);
    }

    public Observable<ApiResponse<WebsiteConfigBean>> fetchWebsiteConfig() {
        return ApiClient.getService().getWebsiteConfig();
    }
}
