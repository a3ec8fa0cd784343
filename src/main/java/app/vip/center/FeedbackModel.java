/*
 * Packs the three feedback fields into a map and passes it to the service; the description is sent
 * under the key content, not describe.
 */
package app.vip.center;

import com.elvivan.tici.api.ApiResponse;

import app.base.view.BaseModel;
import app.network.ApiClient;
import io.reactivex.Observable;

import java.util.HashMap;

public class FeedbackModel extends BaseModel {

    public Observable<ApiResponse<ApiResponse>> submitFeedback(String name, String phone, String describe) {
        HashMap<String,String> map = new HashMap<>();
        map.put("name",name);
        map.put("phone",phone);
        map.put("content",describe);
        return ApiClient.getService().submitFeedback(map);
    }
}
