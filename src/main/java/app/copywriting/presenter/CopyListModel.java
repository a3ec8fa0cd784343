/*
 * Wraps the paged-list and search requests of the ApiClient service; both return their data as a
 * String, which presenters decode before parsing.
 */
package app.copywriting.presenter;

import com.elvivan.tici.api.ApiResponse;

import app.network.ApiClient;

import io.reactivex.Observable;

import app.base.view.BaseModel;

public class CopyListModel extends BaseModel {

    public Observable<ApiResponse<String>> fetchPage(int type, int page) {
        return ApiClient.getService().getCopyList(type, page);
    }

    /**
     * Parameter order is key, page, type, unlike fetchPage, which takes type, page.
     */
    public Observable<ApiResponse<String>> searchCopy(String key, int page, int type) {
        return ApiClient.getService().searchCopyList(key, page, type);
    }
}
