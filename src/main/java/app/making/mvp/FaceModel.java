/*
 * Requests the face-making result for an uploaded picture URL and a type; the presenter
 * re-subscribes to it to poll.
 */
package app.making.mvp;

import com.elvivan.tici.api.ApiResponse;

import app.base.view.BaseModel;
import app.network.ApiClient;

import io.reactivex.Observable;

public class FaceModel extends BaseModel {
    public Observable<ApiResponse<String>> fetchFaceStatus(String wxPic, int type) {
        return ApiClient.getService().getFaceResult(wxPic, type);
    }
}
