/*
 * Returns the API service's banner and agreement requests as Observables without subscribing, so
 * the presenter chooses threading and lifecycle.
 */
package app.presenter.home;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.AgreementBean;
import com.elvivan.tici.bean.UserConfigBean;

import io.reactivex.Observable;

import app.base.view.BaseModel;
import app.network.ApiClient;

public class BannerAgreementModel extends BaseModel {
    public Observable<ApiResponse<UserConfigBean.BannerBean.ImgBean>> fetchBanner(int index) {
        return ApiClient.getService().getBanner(index);
    }

    public Observable<ApiResponse<AgreementBean>> fetchAgreement() {
        return ApiClient.getService().getAgreement();
    }
}
