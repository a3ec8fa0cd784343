/*
 * Two parameterless requests that both yield a VipPackageBean through different service calls;
 * callers choose one and subscribe to the returned Observable.
 */
package app.vip.center;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.VipPackageBean;

import app.base.view.BaseModel;
import app.network.ApiClient;

import io.reactivex.Observable;

public class VipPackageModel extends BaseModel {

    public Observable<ApiResponse<VipPackageBean>> fetchPackages(){
        return ApiClient.getService().k0();
    }

    public Observable<ApiResponse<VipPackageBean>> fetchPackagesAlt(){
        return ApiClient.getService().T0();
    }
}
