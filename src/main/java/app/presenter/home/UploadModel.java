/*
 * Source of the two requests AudioUploadPresenter makes: a multipart audio upload answered with a
 * PromptBookBean, and the agreement fetch, both returned as unsubscribed Observables.
 */
package app.presenter.home;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.AgreementBean;
import com.elvivan.tici.bean.PromptBookBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import app.base.view.BaseModel;
import app.network.ApiClient;

public class UploadModel extends BaseModel {
    public Observable<ApiResponse<PromptBookBean>> uploadAudio(MultipartBody.Part audio) {
        return ApiClient.getService().uploadAudio(audio);
    }

    public Observable<ApiResponse<AgreementBean>> fetchAgreement() {
        return ApiClient.getService().getAgreement();
    }
}
