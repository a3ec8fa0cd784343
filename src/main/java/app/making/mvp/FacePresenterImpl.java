/*
 * Uploads a picture through OssUploader, then polls FaceModel for the result and reports it to
 * FaceView. The upload callback drives the wait dialog and, on success, starts a repeating status
 * request. The poll's stop condition reads retryCount, a field shared between startFaceMaking and
 * the poll's onNext. A final response is decoded and parsed into a FaceResultBean, or its server
 * message is reported.
 */
package app.making.mvp;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.FaceResultBean;

import app.network.RxSchedulers;
import app.util.AppSettings;
import app.util.OssUploader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class FacePresenterImpl extends FacePresenter {
    /**
     * Counts pending replies in the current poll; a value above AppSettings.getRetryCount() stops
     * the repeat. startFaceMaking resets it, and the reset also affects any poll still running.
     */
    public int retryCount = 0;
    public FacePresenterImpl(FaceView view, FaceModel model) {
        super(view, model);
    }

    @Override
    public void startFaceMaking(String url, int type) {
        this.retryCount = 0;
        OssUploader.getInstance().upload(url, new OssUploader.UploadCallback() {
            public void onStart() {
                getView().showWaitDialog("正在制作");
            }

            public void onProgress(long uploadedBytes, long totalBytes) {
            }

            public void onFailed(String msg) {
                getView().dismissDialog2();
                getView().onFailed(msg);
            }

            public void onSuccess(String wxPicUrl) {
                // poll until a final result arrives or the retry limit is exceeded
                getModel().fetchFaceStatus(wxPicUrl, type).compose(RxSchedulers.ioToMain()).delaySubscription(1, TimeUnit.SECONDS).compose(getView().getLifecycleProvider()).repeatUntil(() -> {
                    return retryCount > AppSettings.getRetryCount();
                }).subscribe(new Observer<ApiResponse<String>>() {
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    public void onNext(@NonNull ApiResponse<String> faceResultBeanApiResponse) {
                        // Code -1 means the result is not ready. With a limit of 3, pending
                        // replies raise the count to 1, 2 and 3 while polling continues; a fourth
                        // makes it 4, shows the failure and ends the repeat.
                        if (faceResultBeanApiResponse.getCode() == -1) {
                            ++retryCount;
                            if (retryCount > AppSettings.getRetryCount()) {
                                ((FaceView) FacePresenterImpl.this.getView()).dismissDialog2();
                                ((FaceView) FacePresenterImpl.this.getView()).showFaceFailure(faceResultBeanApiResponse.getMsg());
                            }
                            return;
                        }
                        // Any other code is final; pushing the count past the limit makes
                        // repeatUntil stop after this reply.
                        retryCount = AppSettings.getRetryCount() + 1;

                        ((FaceView) FacePresenterImpl.this.getView()).dismissDialog2();

                        if (faceResultBeanApiResponse.isSuccess()) {
                            // The data string is decoded with AppSettings.decodeString before Gson
                            // parses it.
                            FaceResultBean data = (FaceResultBean) com.blankj.utilcode.util.GsonUtils.fromJson(AppSettings.decodeString(faceResultBeanApiResponse.getData()), new TypeToken<FaceResultBean>() {
                            }.getType());
                            ((FaceView) FacePresenterImpl.this.getView()).showFaceResult(data);
                        } else {
                            ((FaceView) FacePresenterImpl.this.getView()).onFailed(faceResultBeanApiResponse.getMsg());
                        }
                    }

                    public void onError(@NonNull Throwable e) {
                        ((FaceView) FacePresenterImpl.this.getView()).onFailed(e.getMessage());
                        ((FaceView) FacePresenterImpl.this.getView()).dismissDialog2();
                    }

                    public void onComplete() {
                    }
                });
            }
        });

    }
}
