/*
 * Exposes the same details and member-check requests of the shared ApiClient service as
 * CopyDetailsBaseModel, returning the Observables unchanged for CopyDetailsPresenterImpl.
 */
package app.copywriting.presenter;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.CopyDetailsBean;

import app.network.ApiClient;

import io.reactivex.Observable;

import app.base.view.BaseModel;

public class CopyDetailsModel extends BaseModel {

    public Observable<ApiResponse<CopyDetailsBean>> fetchDetails(int id) {
        return ApiClient.getService().getCopyDetails(id);
    }

    /**
     * The phone string is forwarded as given.
     */
    public Observable<ApiResponse<CheckMemberBean>> checkMember(String phone) {
        return ApiClient.getService().checkMember(phone);
    }
}
