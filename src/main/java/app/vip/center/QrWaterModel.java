/*
 * Model with a single call that returns the service's getQrAndWater observable unchanged; callers
 * add scheduling.
 */
package app.vip.center;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.QrAndWaterBean;

import app.base.view.BaseModel;
import app.network.ApiClient;
import io.reactivex.Observable;

public class QrWaterModel extends BaseModel {

    public Observable<ApiResponse<QrAndWaterBean>> fetchQrAndWater() {
        return ApiClient.getService().getQrAndWater();
    }
}
