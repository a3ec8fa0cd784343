/*
 * Offers three independent service calls for the user screen, each returning the ApiClient
 * Observable unchanged: share info, user config and user info.
 */
package app.vip.center;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.ShareBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.UserInfoBean;

import io.reactivex.Observable;

public class UserModel extends BaseModel {
    public Observable<ApiResponse<ShareBean>> fetchShare() {
        // Uses the same getShareInfo service call as PromptSchoolShareModel.
        return ApiClient.getService().getShareInfo();
    }

    public Observable<ApiResponse<UserConfigBean>> fetchUserConfig() {
        return ApiClient.getService().getUserConfig();
    }

    public Observable<ApiResponse<UserInfoBean>> fetchUserInfo() {
        return ApiClient.getService().getUserInfo();
    }
}
