/*
 * Requests the making status of one AI task by id; the response payload is a string for the
 * presenter to handle.
 */
package app.making.mvp;

import com.elvivan.tici.api.ApiResponse;

import app.base.view.BaseModel;
import app.network.ApiClient;

import io.reactivex.Observable;

public class MakingStatusModel extends BaseModel {
    public Observable<ApiResponse<String>> fetchMakingStatus(int aiTaskId) {
        return ApiClient.getService().getMakingStatus(aiTaskId);
    }
}
