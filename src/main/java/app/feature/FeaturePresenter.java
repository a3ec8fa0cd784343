/*
 * Implements the feature presenter: each request is subscribed on the IO scheduler, observed on
 * the main thread and bound to the view's lifecycle, and its result then goes to the matching
 * FeatureView method. The membership check and the banner load show a wait dialog from onSubscribe
 * and dismiss it in onNext or onError, while the reminder and audio extraction run without one.
 * Before calling the model, extractAudio builds a multipart upload from a local file path plus a
 * tid field.
 */
package app.feature;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.network.RxSchedulers;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.IxbeLiaBean;
import com.elvivan.tici.ve.bean.AudioExtractionInfoBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeaturePresenter extends FeatureBasePresenter {

    public FeaturePresenter(FeatureView view, FeatureModel model) {
        super(view, model);
    }


    @Override
    public void checkMember(String code) {
        // getView() is dereferenced when checkMember is called, so the view must still be attached
        // at that moment or this throws a NullPointerException.
        getModel().getCheckMember(code)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<CheckMemberBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // observeOn does not move onSubscribe, so the dialog is shown on the
                        // thread that called checkMember.
                        getView().showWaitDialog("");
                    }

                    @Override
                    public void onNext(ApiResponse<CheckMemberBean> response) {
                        // The dialog is dismissed before branching, so it closes on success and on
                        // a server failure alike; onError does the same.
                        getView().dismissDialog2();
                        if (response.isSuccess()) {
                            getView().showMemberStatus(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        getView().dismissDialog2();
                        // Transport failures pass the exception message to onFailed, while
                        // server-reported failures pass the server msg.
                        getView().onFailed(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadIxbeLia() {
        getModel().getIxbeLia()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<IxbeLiaBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<IxbeLiaBean> response) {
                        // Failure responses and errors are both ignored, so on either one the
                        // reminder simply does not appear.
                        if (response.isSuccess()) {
                            getView().showIxbeLia(response.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadBanner() {
        getModel().getBanner()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<UserConfigBean.BannerBean.ImgBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shows a wait dialog in the same way as checkMember, so the same
                        // threading rule applies.
                        getView().showWaitDialog("");
                    }

                    @Override
                    public void onNext(ApiResponse<UserConfigBean.BannerBean.ImgBean> response) {
                        getView().dismissDialog2();
                        if (response.isSuccess()) {
                            getView().showBanner(response.getData());
                        } else {
                            // A non-success response shows the empty banner state, but onError
                            // only closes the dialog and does not call showBannerEmpty.
                            getView().showBannerEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void extractAudio(String path, String tid) {
        // A null or zero-length path reports a message through onFailed and returns without
        // building or sending a request.
        if (TextUtils.isEmpty(path)) {
            getView().onFailed("素材有误，请确认后再操作");
            return;
        }

        File file = new File(path);
        // With a File body, OkHttp reads the file only when the request body is written, which
        // happens on the IO scheduler after subscription.
        RequestBody requestFile
                = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named audio and takes the file's own name, so /sdcard/a/clip.m4a is sent
        // with the filename clip.m4a.
        MultipartBody.Part body = MultipartBody.Part.createFormData("audio", file.getName(), requestFile);
        HashMap<String, String> param = new HashMap<>();
        // tid travels as a form field beside the audio part; HashMap accepts a null tid, which is
        // stored as it is.
        param.put("tid", tid);

        getModel().uploadAudio(body, param)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<AudioExtractionInfoBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<List<AudioExtractionInfoBean>> response) {
                        // Server failure messages and transport errors both go to showExtractError
                        // rather than onFailed, and no wait dialog is shown or dismissed.
                        if (response.isSuccess()) {
                            getView().showAudioResult(response.getData());
                        } else {
                            getView().showExtractError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().showExtractError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
