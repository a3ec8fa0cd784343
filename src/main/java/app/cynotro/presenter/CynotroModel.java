/*
 * Wraps each call on the ApiClient service in a method that returns an RxJava Observable of
 * ApiResponse. Scheduling, lifecycle binding and result handling are left to the presenter that
 * subscribes. postCynotroLog unpacks one CynotroLog into the separate fields of the upload
 * request.
 */
package app.cynotro.presenter;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CynotroLog;
import com.elvivan.tici.bean.TiciConfigBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.IxbeLiaBean;

import app.network.ApiClient;
import app.base.view.BaseModel;

import io.reactivex.Observable;

import retrofit2.http.Field;

public class CynotroModel extends BaseModel {

    public Observable<ApiResponse<UserConfigBean.BannerBean.ImgBean>> fetchBanner(int type) {
        return ApiClient.getService().getBanner(type);
    }

    public Observable<ApiResponse<String>> fetchPromptMessage() {
        return ApiClient.getService().getPromptMessage();
    }

    /**
     * The type value is handed unchanged to getIxbeLia.
     */
    public Observable<ApiResponse<IxbeLiaBean>> fetchIxbeLia(@Field("type") int type) {
        return ApiClient.getService().getIxbeLia(type);
    }

    public Observable<ApiResponse<TiciConfigBean>> fetchTiciConfig() {
        return ApiClient.getService().getTiciConfig();
    }

    /**
     * Division is on the stored values as they are, so a start of 1,700,000,999 becomes 1,700,000;
     * use_time, beauty and mode are sent unscaled.
     */
    public Observable<ApiResponse<Void>> postCynotroLog(CynotroLog cynotroLog){
        // start and end times are sent in seconds
        return ApiClient.getService().uploadCynotroLog(cynotroLog.getType(),cynotroLog.getPlatform()
                ,cynotroLog.getCynotro_id(),cynotroLog.getStarttime()/1000
                ,cynotroLog.getEndtime()/1000
                ,cynotroLog.getUse_time()
                ,cynotroLog.getBeauty()
                ,cynotroLog.getMode());
    }
}
