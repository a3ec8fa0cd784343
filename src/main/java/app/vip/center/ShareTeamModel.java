/*
 * Wraps the share-info and team-list API calls for the team sharing screen. The team list sends
 * its three string parameters together in one request map.
 */
package app.vip.center;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.ShareBean;
import com.elvivan.tici.bean.TeamBean;

import io.reactivex.Observable;

import java.util.HashMap;

import app.base.view.BaseModel;
import app.network.ApiClient;

public class ShareTeamModel extends BaseModel {

    public Observable<ApiResponse<ShareBean>> getShare() {
        return ApiClient.getService().getShareInfo();
    }

    public Observable<ApiResponse<TeamBean>> getTeam(String type, String page, String timeType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        // page arrives here already converted to a string by the presenter.
        map.put("page", page);
        map.put("timeType", timeType);
        return ApiClient.getService().getTeamList(map);
    }

}
