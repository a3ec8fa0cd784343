/*
 * Wraps four API calls for the earnings screen, each returning the service's Observable. The two
 * typed lookups put the int type into a string map as the request's only parameter.
 */
package app.vip.center;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.GetEarningsBean;
import com.elvivan.tici.bean.MyTeamDataBean;
import com.elvivan.tici.bean.ShareBean;

import io.reactivex.Observable;

import java.util.HashMap;

import app.base.view.BaseModel;
import app.network.ApiClient;

public class EarningsModel extends BaseModel {

    public Observable<ApiResponse<GetEarningsBean>> getEarningsByType(int type) {
        HashMap<String, String> map = new HashMap<>();
        // The int becomes its decimal string, so type 2 is sent as "2".
        map.put("type", type + "");
        return ApiClient.getService().getEarnings(map);
    }

    public Observable<ApiResponse<MyTeamDataBean>> getTeamByType(int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type + "");
        return ApiClient.getService().getMyTeamData(map);
    }

    public Observable<ApiResponse<ShareBean>> getShareInfo() {
        return ApiClient.getService().getShareInfo();
    }

    /**
     * Returns a raw ApiResponse with no data type, so callers read the text from its message
     * field.
     */
    public Observable<ApiResponse> getShareText() {
        return ApiClient.getService().getShareText();
    }
}
