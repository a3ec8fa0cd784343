/*
 * Builds the three share requests on the API service: a member check with one string, a share call
 * with two strings, and a share report with no arguments. Each Observable is returned
 * unsubscribed.
 */
package app.making.mvp;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.ShareBean;

import app.base.view.BaseModel;
import app.network.ApiClient;

import io.reactivex.Observable;

public class ShareModel extends BaseModel {
    public Observable<ApiResponse<CheckMemberBean>> checkMember(String wxCircle) {
        return ApiClient.getService().checkMember(wxCircle);
    }

    public Observable<ApiResponse<ShareBean>> share(String str, String str2) {
        return ApiClient.getService().share(str, str2);
    }

    public Observable<ApiResponse<Void>> reportShare() {
        return ApiClient.getService().reportShare();
    }
}
