package app.presenter.home;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.AgreementBean;
import com.elvivan.tici.bean.PromptBookBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.network.RxSchedulers;

public class AudioUploadPresenter extends UploadPresenterBase {

    public AudioUploadPresenter(UploadView view, UploadModel model) {
        super(view, model);
    }

    /**
     * Uploads the file as form field "audio" under its own file name; it does not check that the
     * path exists.
     */
    public void uploadAudioFile(String filePath) {
        File file = new File(filePath);
        // The body is streamed from the file when the request is sent, so the file must still be
        // there then.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("audio", file.getName(), requestFile);
        ((UploadModel) getModel()).uploadAudio(body).compose(RxSchedulers.ioToMain()).compose(((UploadView) getView()).getLifecycleProvider()).subscribe(new Observer<ApiResponse<PromptBookBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<PromptBookBean> promptBookBeanApiResponse) {
                ((UploadView) getView()).dismissDialog2();
                if (promptBookBeanApiResponse.isSuccess()) {
                    ((UploadView) getView()).showUploadResult(promptBookBeanApiResponse.getData());
                } else {
                    ((UploadView) getView()).onFailed(promptBookBeanApiResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ((UploadView) getView()).dismissDialog2();
                ((UploadView) getView()).onFailed("网络请求失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow as BannerAgreementPresenter.loadAgreement, bound to the upload view instead.
     */
    public void loadAgreement() {
        ((UploadModel) getModel()).fetchAgreement().compose(RxSchedulers.ioToMain()).compose(((UploadView) getView()).getLifecycleProvider()).subscribe(new Observer<ApiResponse<AgreementBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiResponse<AgreementBean> agreementBeanApiResponse) {
                if (agreementBeanApiResponse.isSuccess()) {
                    ((UploadView) getView()).showAgreement(agreementBeanApiResponse.getData());
                } else {
                    ((UploadView) getView()).onFailed(agreementBeanApiResponse.getMsg());
                }
                ((UploadView) getView()).dismissDialog2();
            }

            @Override
            public void onError(Throwable e) {
                ((UploadView) getView()).onFailed(e.getMessage());
                ((UploadView) getView()).dismissDialog2();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
