/*
 * Passes an id to the ApiClient service and returns its Observable of a QuestionBean list
 * response, adding no logic of its own.
 */
package app.vip.center;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.QuestionBean;

import io.reactivex.Observable;

import java.util.List;

public class QuestionModel extends BaseModel {
    public Observable<ApiResponse<List<QuestionBean>>> fetchQuestions(int id) {
        return ApiClient.getService().getQuestions(id);
    }
}
