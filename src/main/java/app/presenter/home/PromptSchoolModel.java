/*
 * Single query for the paged prompt school list that forwards keyword, history value, page size
 * and page to ApiClient's service.
 */
package app.presenter.home;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.PromptSchoolBean;

import io.reactivex.Observable;

import java.util.List;

public class PromptSchoolModel extends BaseModel {

    public Observable<ApiResponse<List<PromptSchoolBean>>> querySchools(String keyword, int history, int size, int page) {
        return ApiClient.getService().getPromptSchoolList(keyword, history, size, page);
    }
}
