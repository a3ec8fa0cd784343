/*
 * Uploads an audio file and fetches the agreement, handing each result to the upload view. Each
 * call takes an Observable from UploadModel, applies RxSchedulers.ioToMain, then the view's
 * lifecycle transformer, and subscribes. A successful response goes to a show method; a failed
 * response or an error goes to onFailed. The view's dialog is dismissed on every response or
 * error.
 */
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

    public void uploadAudioFile(String filePath) {
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is sent under the form field name audio with only the file's own name, so for a
        // path ending in talk.m4a the filename is talk.m4a.
        MultipartBody.Part body = MultipartBody.Part.createFormData("audio", file.getName(), requestFile);
        // The lifecycle transformer is applied after the scheduler switch, so it wraps the stream
        // that already delivers on the main thread.
        getModel().uploadAudio(body).compose(RxSchedulers.ioToMain()).compose(getView().getLifecycleProvider()).subscribe(new Observer<ApiResponse<PromptBookBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<PromptBookBean> promptBookBeanApiResponse) {
                // The dialog closes before either branch, so it goes away whether or not the
                // server accepts the upload.
                getView().dismissDialog2();
                if (promptBookBeanApiResponse.isSuccess()) {
                    getView().showUploadResult(promptBookBeanApiResponse.getData());
                } else {
                    getView().onFailed(promptBookBeanApiResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().dismissDialog2();
                // A transport error reports a fixed Chinese message meaning network request
                // failed, not the exception's text.
                getView().onFailed("网络请求失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadAgreement() {
        getModel().fetchAgreement().compose(RxSchedulers.ioToMain()).compose(getView().getLifecycleProvider()).subscribe(new Observer<ApiResponse<AgreementBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiResponse<AgreementBean> agreementBeanApiResponse) {
                if (agreementBeanApiResponse.isSuccess()) {
                    getView().showAgreement(agreementBeanApiResponse.getData());
                } else {
                    getView().onFailed(agreementBeanApiResponse.getMsg());
                }
                // Unlike the upload, the dialog is dismissed only after the result or failure has
                // been shown.
                getView().dismissDialog2();
            }

            @Override
            public void onError(Throwable e) {
                // Here the exception's own message is passed on, and Throwable allows it to be
                // null.
                getView().onFailed(e.getMessage());
                getView().dismissDialog2();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
