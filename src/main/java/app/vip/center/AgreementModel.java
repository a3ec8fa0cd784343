/*
 * Wraps four ApiClient service calls that all return an AgreementBean response, so one presenter
 * and its single showAgreement callback can serve each of them.
 */
package app.vip.center;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.AgreementBean;

import io.reactivex.Observable;

public class AgreementModel extends BaseModel {
    public Observable<ApiResponse<AgreementBean>> fetchAgreement() {
        return ApiClient.getService().getAgreement();
    }

    public Observable<ApiResponse<AgreementBean>> fetchUserAgreement() {
        return ApiClient.getService().getUserAgreement();
    }

    public Observable<ApiResponse<AgreementBean>> fetchPrivacyPolicy() {
        return ApiClient.getService().getPrivacyPolicy();
    }

    /**
     * The about content also arrives typed as AgreementBean.
     */
    public Observable<ApiResponse<AgreementBean>> fetchAboutAgreement() {
        return ApiClient.getService().getAboutAgreement();
    }
}
