/*
 * Wraps the API service calls for the member check and for two paged sticker lists, returning
 * their Observables unchanged. Scheduling and subscription are left to callers, as
 * EvviRixCheckPresenter does with ioToMain.
 */
package app.background.presenter;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.LiveStickerDefaultBean;

import app.base.view.BaseModel;
import app.network.ApiClient;
import io.reactivex.Observable;

import java.util.ArrayList;

public class EvviRixModel extends BaseModel {
    public Observable<ApiResponse<CheckMemberBean>> checkMember(String featureName) {
        return ApiClient.getService().checkMember(featureName);
    }

    /**
     * offset, page and limit go to the service as given, with no bounds check here.
     */
    public Observable<ApiResponse<ArrayList<LiveStickerDefaultBean>>> fetchLiveStickers(int offset, int page, int limit) {
        return ApiClient.getService().getLiveStickers(offset, page, limit);
    }

    public Observable<ApiResponse<ArrayList<LiveStickerDefaultBean>>> fetchDefaultStickers(int offset, int page, int limit) {
        return ApiClient.getService().getDefaultStickers(offset, page, limit);
    }
}
