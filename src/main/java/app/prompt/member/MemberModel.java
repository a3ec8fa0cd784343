/*
 * Exposes two member API calls as Observables, forwarding arguments unchanged: a membership check
 * by password and a paged prompt-book query.
 */
package app.prompt.member;

import app.base.view.BaseModel;
import app.network.ApiClient;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.PromptBookBean;

import io.reactivex.Observable;

public class MemberModel extends BaseModel {

    public Observable<ApiResponse<CheckMemberBean>> getCheckMember(String password) {
        return ApiClient.getService().checkMember(password);
    }

    /**
     * page is a primitive int, so unlike the boxed arguments it cannot be null.
     */
    public Observable<ApiResponse<PromptBookBean>> requestPromptBook(Integer at, int page, Integer row, String text, String ordered_field) {
        return ApiClient.getService().getPromptBook(at, page, row, text, ordered_field);
    }
}
