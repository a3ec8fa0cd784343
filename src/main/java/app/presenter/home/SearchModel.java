/*
 * Data layer for search: forwards the member check and prompt search to the ApiClient service and
 * returns the Observables unchanged.
 */
package app.presenter.home;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.PromptBookBean;

import io.reactivex.Observable;

import java.util.List;

public class SearchModel extends BaseModel {
    public Observable<ApiResponse<CheckMemberBean>> checkMember(String phone) {
        return ApiClient.getService().checkMember(phone);
    }

    /**
     * Calls the service's searchPrompts, keeping the order category, search, pageSize, page.
     */
    public Observable<ApiResponse<List<PromptBookBean>>> fetchPrompts(int category, String search, int pageSize, int page) {
        return ApiClient.getService().searchPrompts(category, search, pageSize, page);
    }
}
