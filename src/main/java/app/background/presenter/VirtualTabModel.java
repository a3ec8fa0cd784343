/*
 * Wraps the service calls for the virtual background tab list and for one page of backgrounds of a
 * given type. The Observables are returned as they are, and the presenter schedules and subscribes
 * to them.
 */
package app.background.presenter;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.VirtualBackgroundTabBean;
import com.elvivan.tici.fictitious.VirtualBackgroundInfoBean;

import app.base.view.BaseModel;
import app.network.ApiClient;
import io.reactivex.Observable;

import java.util.List;

public class VirtualTabModel extends BaseModel {
    public Observable<ApiResponse<List<VirtualBackgroundTabBean>>> fetchBackgroundTabs() {
        return ApiClient.getService().getVirtualBackgroundTabs();
    }

    /**
     * type, pageIndex and limit pass through unchanged; pageIndex is a long.
     */
    public Observable<ApiResponse<List<VirtualBackgroundInfoBean>>> fetchBackgroundInfos(int type, long pageIndex, int pageSize) {
        return ApiClient.getService().getVirtualBackgrounds(type, pageIndex, pageSize);
    }
}
