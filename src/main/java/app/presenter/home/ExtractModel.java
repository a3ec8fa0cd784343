/*
 * Data layer for the extract screen. Each method passes its arguments unchanged to the service
 * from ApiClient.getService() and returns that call's Observable, with no threading or error
 * handling added.
 */
package app.presenter.home;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.BannerBean;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.ve.bean.AudioExtractionInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Part;
import retrofit2.http.PartMap;

public class ExtractModel extends BaseModel {
    public Observable<ApiResponse<CheckMemberBean>> checkMember(String phone) {
        return ApiClient.getService().checkMember(phone);
    }

    public Observable<ApiResponse<List<BannerBean>>> fetchBanners() {
        return ApiClient.getService().fetchBanners();
    }

    public Observable<ApiResponse<List<PromptBookBean>>> fetchPrompts(String special, int pageSize, int page) {
        return ApiClient.getService().fetchPrompts(special, pageSize, page);
    }

    /**
     * The file part and the text fields go out in one call; ExtractPresenterImpl names the part
     * audio and puts the tag id in the map under tid.
     */
    public Observable<ApiResponse<List<AudioExtractionInfoBean>>> extractAudio(
            @Part MultipartBody.Part audioFile, @PartMap HashMap<String, String> prams) {
        return ApiClient.getService().extractAudio(audioFile, prams);
    }
}
