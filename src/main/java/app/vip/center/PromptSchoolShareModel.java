/*
 * Backs the poster-sharing presenter with two service calls: a paged prompt-school list from the
 * share endpoint and the share info as a ShareBean.
 */
package app.vip.center;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.PromptSchoolBean;
import com.elvivan.tici.bean.ShareBean;

import io.reactivex.Observable;

import java.util.List;

public class PromptSchoolShareModel extends BaseModel {
    /**
     * Same argument order as the list model: filter, page, size, choice.
     */
    public Observable<ApiResponse<List<PromptSchoolBean>>> fetchPromptSchools(String str, int page, int size, int choice) {
        return ApiClient.getService().getSharePromptSchools(str, page, size, choice);
    }

    public Observable<ApiResponse<ShareBean>> fetchShareInfo() {
        return ApiClient.getService().getShareInfo();
    }
}
