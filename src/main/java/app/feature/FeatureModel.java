/*
 * Model for the feature screen in which each method returns the matching Retrofit observable from
 * the shared service unchanged. Because these observables are cold, nothing is sent until a
 * presenter subscribes.
 */
package app.feature;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.IxbeLiaBean;
import com.elvivan.tici.ve.bean.AudioExtractionInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Part;
import retrofit2.http.PartMap;

public class FeatureModel extends BaseModel {
    /**
     * 检查是否是VIP
     */
    public Observable<ApiResponse<CheckMemberBean>> getCheckMember(String code) {
        return ApiClient.getService().checkMember(code);
    }


    public Observable<ApiResponse<IxbeLiaBean>> getIxbeLia() {
        return ApiClient.getService().saveVideoRemind();
    }


    /**
     * The banner request yields a single image item rather than a list.
     */
    public Observable<ApiResponse<UserConfigBean.BannerBean.ImgBean>> getBanner() {
        return ApiClient.getService().getVideoAdvertise();
    }


    public Observable<ApiResponse<List<AudioExtractionInfoBean>>> uploadAudio(@Part MultipartBody.Part audio,
                                                                              @PartMap HashMap<String, String> data) {
        return ApiClient.getService().generateSubtitles(audio, data);
    }
}
