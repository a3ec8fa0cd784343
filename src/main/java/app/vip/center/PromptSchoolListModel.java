/*
 * Forwards a prompt-school page request to the ApiClient service, passing the text filter, page
 * number, page size and choice in that order.
 */
package app.vip.center;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.PromptSchoolBean;

import io.reactivex.Observable;

import java.util.List;

public class PromptSchoolListModel extends BaseModel {
    public Observable<ApiResponse<List<PromptSchoolBean>>> fetchPromptSchools(String str, int page, int size, int choice) {
        return ApiClient.getService().getPromptSchools(str, page, size, choice);
    }
}
