/*
 * Wraps the redeem API call, passing the code directly and returning the service's Observable with
 * a string payload.
 */
package app.vip.center;

import com.elvivan.tici.api.ApiResponse;

import io.reactivex.Observable;

import app.base.view.BaseModel;
import app.network.ApiClient;

public class RedeemModel extends BaseModel {

    public Observable<ApiResponse<String>> redeemCode(String code) {
        return ApiClient.getService().redeemCode(code);
    }
}
