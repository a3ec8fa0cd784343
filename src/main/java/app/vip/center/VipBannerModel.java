/*
 * Supplies the two requests VipBannerPresenter makes: a banner image fetched by int position and a
 * super VIP bean fetched with no arguments, each returned as the service Observable.
 */
package app.vip.center;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.SuperVipBean;
import com.elvivan.tici.bean.UserConfigBean;

import app.base.view.BaseModel;
import app.network.ApiClient;

import io.reactivex.Observable;

public class VipBannerModel extends BaseModel {

    public Observable<ApiResponse<UserConfigBean.BannerBean.ImgBean>> fetchBannerImg(int position) {
        return ApiClient.getService().F0(position);
    }

    public Observable<ApiResponse<SuperVipBean>> fetchSuperVip() {
        return ApiClient.getService().d1();
    }
}
