/*
 * Model for the VIP page: fetchBanner queries the banner endpoint with the fixed sort value 10,
 * and fetchVipList returns the normal VIP list observable unchanged.
 */
package app.vip.center;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.NormalVipBean;
import com.elvivan.tici.bean.UserConfigBean;

import app.base.view.BaseModel;
import app.network.ApiClient;
import io.reactivex.Observable;

public class VipModel extends BaseModel {

    public Observable<ApiResponse<UserConfigBean.BannerBean.ImgBean>> fetchBanner() {
        return ApiClient.getService().getBannerImage(10);
    }

    public Observable<ApiResponse<NormalVipBean>> fetchVipList() {
        return ApiClient.getService().getNormalVip();
    }
}
