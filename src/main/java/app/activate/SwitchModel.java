/*
 * Exposes three remote switch and configuration requests as RxJava observables. Each one passes
 * straight through to the shared ApiClient service, and SwitchPresenter subscribes to them and
 * handles threading and results.
 */
package app.activate;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.SwitchConfigBean;

import io.reactivex.Observable;

public class SwitchModel extends BaseModel {

    public Observable<ApiResponse<Integer>> fetchIntSwitch() {
        return ApiClient.getService().getCopySwitch();
    }

    public Observable<ApiResponse<SwitchConfigBean>> fetchSwitchConfig() {
        return ApiClient.getService().getSwitchConfig();
    }

    public Observable<ApiResponse<String>> fetchRetainGoodsId() {
        return ApiClient.getService().getRetainGoodsId();
    }
}
