/*
 * Wraps two API service calls as Observables: fetching the prompt message and uploading a usage
 * log built from a CynotroLog's fields.
 */
package app.prompt.member;

import app.base.view.BaseModel;
import app.network.ApiClient;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CynotroLog;

import io.reactivex.Observable;

public class LogModel extends BaseModel {

    public Observable<ApiResponse<String>> getPromptMessage() {
        return ApiClient.getService().getPromptMessage();
    }

    /**
     * Only the two timestamps are rescaled; use time, beauty and mode go through unchanged, so
     * their units are whatever the CynotroLog holds.
     */
    public Observable<ApiResponse<Void>> uploadCynotroLog(CynotroLog log) {
        // start and end times are sent in seconds
        return ApiClient.getService().addCynotroLog(
                log.getType(),
                log.getPlatform(),
                log.getCynotro_id(),
                log.getStarttime() / 1000L,
                log.getEndtime() / 1000L,
                log.getUse_time(),
                log.getBeauty(),
                log.getMode());
    }
}
