/*
 * Wraps the equity screen's four API calls, each returning the service's Observable unchanged.
 * Only getEquity puts its argument into a request map, under the key "code".
 */
package app.vip.center;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.GetEquityBean;
import com.elvivan.tici.bean.ShortCutInfoBean;
import com.elvivan.tici.bean.UserConfigBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import app.base.view.BaseModel;
import app.network.ApiClient;

public class EquityModel extends BaseModel {

    /**
     * Sends the code as a direct argument rather than in a map; EquityPresenter discards this
     * call's result.
     */
    public Observable<ApiResponse<Object>> submitEquityCode(String code) {
        return ApiClient.getService().submitEquityCode(code);
    }

    public Observable<ApiResponse<UserConfigBean.BannerBean.ImgBean>> getBannerImage(int position) {
        return ApiClient.getService().getBannerImage(position);
    }

    public Observable<ApiResponse<GetEquityBean>> getEquity(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        return ApiClient.getService().getEquity(map);
    }

    public Observable<ApiResponse<ArrayList<ShortCutInfoBean>>> getShortCuts() {
        return ApiClient.getService().getShortCuts();
    }

}
