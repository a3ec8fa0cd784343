/*
 * Wraps the ApiClient range request, passing start and end through unchecked and returning the
 * response with its String payload as an Observable.
 */
package app.copywriting.presenter;

import com.elvivan.tici.api.ApiResponse;

import app.network.ApiClient;

import io.reactivex.Observable;

import app.base.view.BaseModel;

public class RangeCopyModel extends BaseModel {

    public Observable<ApiResponse<String>> fetchRange(int start, int end) {
        return ApiClient.getService().getRangeCopyList(start, end);
    }
}
