/*
 * Wraps the ApiClient service calls used by the virtual background presenters, returning each
 * Observable for the caller to compose and subscribe.
 */
package app.background.presenter;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.LiveVirtualDefaultBean;

import app.base.view.BaseModel;
import app.network.ApiClient;

import io.reactivex.Observable;

import java.util.List;

public class VirtualBackgroundModel extends BaseModel {

    /**
     * 检查会员信息
     */
    public Observable<ApiResponse<CheckMemberBean>> checkMember(String scene) {
        return ApiClient.getService().checkMember(scene);
    }

    public Observable<ApiResponse<List<LiveVirtualDefaultBean>>> getVirtualList(int id, long back_id, int page, int callback_mode) {
        // A callback_mode of 1 selects the callback endpoint, which takes no page. Any other
        // value, including 0, calls getVirtualList with the page.
        if (callback_mode == 1) {
            return ApiClient.getService().getVirtualListByCallback(id, back_id, callback_mode);
        } else {
            return ApiClient.getService().getVirtualList(id, back_id, page, callback_mode);
        }
    }

    /**
     * Takes no page. VirtualBackgroundPresenterImpl passes its third argument here as
     * callback_mode.
     */
    public Observable<ApiResponse<List<LiveVirtualDefaultBean>>> getVirtualListPage(int id, long back_id, int callback_mode) {
        return ApiClient.getService().getVirtualListPage(id, back_id, callback_mode);
    }
}
