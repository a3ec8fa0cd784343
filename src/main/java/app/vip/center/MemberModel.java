/*
 * Wraps three service calls: a member check by id, a load with no arguments, and an event report
 * carrying an id and a millisecond long. Each returns the service Observable without subscribing,
 * leaving threading to MemberPresenter.
 */
package app.vip.center;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.IxbeLiaBean;

import app.base.view.BaseModel;
import app.network.ApiClient;

import io.reactivex.Observable;

public class MemberModel extends BaseModel {

    public Observable<ApiResponse<CheckMemberBean>> checkMember(String memberId){
        return ApiClient.getService().q(memberId);
    }

    public Observable<ApiResponse<IxbeLiaBean>> loadIxbeLia(){
        return ApiClient.getService().q0();
    }

    public Observable<ApiResponse> reportEvent(String eventId, long millSecond){
        return ApiClient.getService().z0(eventId, millSecond);
    }
}
