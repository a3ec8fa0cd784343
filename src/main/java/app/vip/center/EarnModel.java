/*
 * Builds the request for one page of earnings: the type, page and timeType strings go into a map
 * under those exact keys, and the service's Observable is returned without subscribing, so the
 * caller picks schedulers.
 */
package app.vip.center;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.EarnBean;

import app.base.view.BaseModel;
import app.network.ApiClient;

import io.reactivex.Observable;

import java.util.HashMap;

public class EarnModel extends BaseModel {

    public Observable<ApiResponse<EarnBean>> fetchEarns(String type, String page, String timeType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        map.put("timeType", timeType);
        return ApiClient.getService().V(map);
    }

}
