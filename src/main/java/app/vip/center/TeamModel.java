/*
 * Builds the team-list query as a map of strings and hands it to the ApiClient service.
 */
package app.vip.center;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.TeamBean;

import io.reactivex.Observable;

import java.util.HashMap;

public class TeamModel extends BaseModel {
    public Observable<ApiResponse<TeamBean>> fetchTeams(String type, String page, String timeType, String search) {
        // All four keys are put even when a value is null, since HashMap accepts null values.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        map.put("timeType", timeType);
        map.put("search", search);
        return ApiClient.getService().getTeams(map);
    }
}
