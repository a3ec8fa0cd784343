/*
 * Model for the Cynotro screen that wraps three calls on the shared API service as RxJava
 * observables: the prompt text, the user info and a usage-log upload.
 */
package app.feature;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CynotroLog;
import com.elvivan.tici.bean.UserInfoBean;

import io.reactivex.Observable;

public class CynotroModel extends BaseModel {

    public Observable<ApiResponse<String>> getPrompt() {
        return ApiClient.getService().getJtArticle();
    }

    public Observable<ApiResponse<UserInfoBean>> getUserInfo2() {
        return ApiClient.getService().getUserInfo();
    }

    public Observable<ApiResponse<Void>> uploadLog(CynotroLog log) {
        // Start and end times are integer-divided by 1000 before sending, so 1500 becomes 1;
        // use_time and the other fields are sent unchanged.
        return ApiClient.getService().logCynotroUsage(log.getType(),
                log.getPlatform(),
                log.getCynotro_id(),
                log.getStarttime() / 1000L,
                log.getEndtime() / 1000L,
                log.getUse_time(),
                log.getBeauty(),
                log.getMode());
    }
}
