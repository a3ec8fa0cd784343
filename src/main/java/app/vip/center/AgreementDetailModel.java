/*
 * Exposes one agreement-detail request by returning the Observable that the shared ApiClient
 * service builds, with no scheduling or error handling here.
 */
package app.vip.center;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.AgreementBean;

import io.reactivex.Observable;

public class AgreementDetailModel extends BaseModel {
    public Observable<ApiResponse<AgreementBean>> fetchAgreementDetail() {
        return ApiClient.getService().getAgreementDetail();
    }
}
