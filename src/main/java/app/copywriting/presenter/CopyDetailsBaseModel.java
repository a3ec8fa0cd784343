/*
 * Exposes the details and member-check requests of the shared ApiClient service as Observables,
 * unchanged, for CopyDetailsBasePresenterImpl to schedule and subscribe to.
 */
package app.copywriting.presenter;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.CopyDetailsBean;

import app.network.ApiClient;

import io.reactivex.Observable;

import app.base.view.BaseModel;

public class CopyDetailsBaseModel extends BaseModel {

    public Observable<ApiResponse<CopyDetailsBean>> fetchDetails(int id) {
        return ApiClient.getService().getCopyDetails(id);
    }

    public Observable<ApiResponse<CheckMemberBean>> checkMember(String phone) {
        return ApiClient.getService().checkMember(phone);
    }
}
