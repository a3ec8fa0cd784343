/*
 * Wraps three API service calls for prompt books and returns their Observables unsubscribed:
 * keyword search, a page selected by type and keyword, and a membership check.
 */
package app.presenter.home;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.PromptBookBean;

import io.reactivex.Observable;

import java.util.List;

import app.base.view.BaseModel;
import app.network.ApiClient;

public class PromptBookModel extends BaseModel {

    /**
     * pageSize and page go to the service in that order; PromptBookListPresenter always passes a
     * size of 10.
     */
    public Observable<ApiResponse<List<PromptBookBean>>> searchPromptBooks(String keyword, int pageSize, int page) {
        return ApiClient.getService().searchPromptBooks(keyword, pageSize, page);
    }

    public Observable<ApiResponse<List<PromptBookBean>>> getPromptBookPage(int type, String keyword, int pageSize, int page) {
        return ApiClient.getService().getPromptBookPage(type, keyword, pageSize, page);
    }

    public Observable<ApiResponse<CheckMemberBean>> checkMember(String userName) {
        return ApiClient.getService().checkMember(userName);
    }
}
