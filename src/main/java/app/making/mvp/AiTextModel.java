/*
 * Builds the two AI-text requests on the API service: one fetches the text list and the other
 * posts a video link. Both Observables are returned unsubscribed, leaving scheduling and
 * subscription to the presenter.
 */
package app.making.mvp;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.AiTliteBean;

import app.base.view.BaseModel;
import app.network.ApiClient;

import io.reactivex.Observable;

import java.util.List;

public class AiTextModel extends BaseModel {
    public Observable<ApiResponse<List<AiTliteBean>>> fetchTexts() {
        return ApiClient.getService().getAiTliteList();
    }

    public Observable<ApiResponse<Void>> submitLink(String link) {
        return ApiClient.getService().submitVideoLink(link);
    }
}
