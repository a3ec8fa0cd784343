/*
 * Wraps two activation calls from ApiClient's service, the token fetch and the activation submit,
 * and returns their Observables for presenters to subscribe to.
 */
package app.activate;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;

import io.reactivex.Observable;

public class ActivateModel extends BaseModel {
    public Observable<ApiResponse<Void>> submitActivation() {
        return ApiClient.getService().activate();
    }

    public Observable<ApiResponse<Object>> fetchToken() {
        return ApiClient.getService().getToken();
    }
}
