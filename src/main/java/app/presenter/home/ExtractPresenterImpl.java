/*
 * Drives the extract screen. Each public method takes an Observable from ExtractModel, composes
 * RxSchedulers.ioToMain and the view's lifecycle transformer, subscribes, and maps the ApiResponse
 * onto an ExtractView callback. A successful response goes to the matching show method. A failure
 * goes to onFailed, showError or an empty prompt page, depending on the request, and banner
 * failures are dropped silently. Only checkMember opens and closes a wait dialog.
 */
package app.presenter.home;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.network.RxSchedulers;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.BannerBean;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.ve.bean.AudioExtractionInfoBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ExtractPresenterImpl extends ExtractPresenter {
    public ExtractPresenterImpl(ExtractView view, ExtractModel model) {
        super(view, model);
    }

    /**
     * isEdit is not used here; it is only carried through to showMember unchanged.
     */
    @Override
    public void checkMember(final String phone, final boolean isEdit) {
        ((ExtractModel) getModel()).checkMember(phone).compose(RxSchedulers.ioToMain())
                .compose(((ExtractView) getView()).getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<CheckMemberBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ((ExtractView) getView()).showWaitDialog("");
                    }

                    // dismissDialog2 runs before the branch, so the dialog opened in onSubscribe
                    // closes whether isSuccess is true or false; onError closes it too.
                    @Override
                    public void onNext(ApiResponse<CheckMemberBean> apiResponse) {
                        ((ExtractView) getView()).dismissDialog2();
                        if (apiResponse.isSuccess()) {
                            ((ExtractView) getView()).showMember(apiResponse.getData(), isEdit);
                        } else {
                            ((ExtractView) getView()).onFailed(apiResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((ExtractView) getView()).dismissDialog2();
                        ((ExtractView) getView()).onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Only a successful response reaches showBanners; a failed response or a network error leaves
     * the view untouched and shows no message.
     */
    @Override
    public void loadBanners() {
        ((ExtractModel) getModel()).fetchBanners()
                .compose(RxSchedulers.ioToMain())
                .compose(((ExtractView) getView()).getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<BannerBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<List<BannerBean>> listApiResponse) {
                        if (listApiResponse.isSuccess()) {
                            ((ExtractView) getView()).showBanners(listApiResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void loadPage(int page) {
        // Prompt pages are always requested ten items at a time; note that loadPrompts takes page
        // first and size second.
        loadPrompts(page, 10);
    }

    /**
     * Uploads the audio file at filePath with the tag id and hands the results to
     * showAudioExtraction with url, which is only passed through. No wait dialog is used, and
     * failures go to showError, not onFailed.
     */
    @Override
    public void extractAudio(final String url, String filePath, String tagId) {
        if (TextUtils.isEmpty(filePath)) {
            getView().onFailed("素材有误，请确认后再操作");
            return;
        }

        File file = new File(filePath);
        // OkHttp reads the file only when the request body is written, so a missing or unreadable
        // file fails during the call and reaches onError.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // One part named audio carrying the file's own name, e.g. /sdcard/rec/a.mp3 gives filename
        // a.mp3.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                "audio",
                file.getName(),
                requestBody
        );

        HashMap<String, String> tagId1 = new HashMap<String, String>();
        // The tag id travels as the single text field tid; a null tagId is put into the map as is.
        tagId1.put("tid", tagId);
        ((ExtractModel) getModel()).extractAudio(filePart,tagId1).compose(RxSchedulers.ioToMain())
                .compose(((ExtractView) getView()).getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<AudioExtractionInfoBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<List<AudioExtractionInfoBean>> apiResponse) {
                        if (apiResponse.isSuccess()) {
                            ((ExtractView) getView()).showAudioExtraction(apiResponse.getData(),url);
                        }else{
                            ((ExtractView) getView()).showError(apiResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((ExtractView) getView()).showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * Requests one page with the special filter set to null and ends in showPrompts on every
     * outcome, so the view always gets an answer for that page.
     */
    public void loadPrompts(final int page, int pageSize) {
        ((ExtractModel) getModel()).fetchPrompts((String) null, pageSize, page)
                .compose(RxSchedulers.ioToMain())
                .compose(((ExtractView) getView()).getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<PromptBookBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<List<PromptBookBean>> listApiResponse) {
                        // On success the server's isNothing flag becomes the empty argument; a
                        // failed response or a network error sends an empty list with empty set to
                        // true for the same page.
                        if (listApiResponse.isSuccess()) {
                            ((ExtractView) getView()).showPrompts(listApiResponse.getData(), page, listApiResponse.isNothing());
                        } else
                            ((ExtractView) getView()).showPrompts(new ArrayList<PromptBookBean>(), page, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((ExtractView) getView()).showPrompts(new ArrayList<PromptBookBean>(), page, true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
