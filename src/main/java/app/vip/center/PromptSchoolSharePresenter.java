/*
 * Drives a poster screen in two steps. loadPosterList pages through prompt schools for a type, and
 * renderPoster fetches share info before asking the view to draw a poster from a bitmap and one
 * chosen school. Both requests go through RxSchedulers.ioToMain and the view's lifecycle
 * transformer. Only renderPoster opens a wait dialog, and it closes that dialog on every response
 * or error.
 */
package app.vip.center;

import android.graphics.Bitmap;

import app.network.RxSchedulers;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.PromptSchoolBean;
import com.elvivan.tici.bean.ShareBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PromptSchoolSharePresenter extends PosterPresenter {
    public PromptSchoolSharePresenter(PosterView posterView, PromptSchoolShareModel promptSchoolShareModel) {
        super(posterView, promptSchoolShareModel);
    }

    @Override
    public void loadPosterList(int type, int page) {
        // The text filter is null and the page size is fixed at 10; type is sent as the choice
        // argument.
        getModel().fetchPromptSchools(null, page, 10, type).compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<List<PromptSchoolBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<List<PromptSchoolBean>> apiResponse) {
                        if (apiResponse.isSuccess()) {
                            getView().showPosterList(apiResponse.getData(), type, apiResponse.isNothing());
                        } else {
                            // A failed response still reaches showPosterList, as an empty list
                            // with its flag set to true.
                            getView().showPosterList(new ArrayList<>(), type, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike a failed response, a stream error skips showPosterList; it
                        // dismisses any dialog and reports the message instead.
                        getView().dismissDialog2();
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void renderPoster(Bitmap bitmap, PromptSchoolBean promptSchoolBean, boolean isReady) {
        // The Observer captures bitmap, promptSchoolBean and isReady and passes them unchanged to
        // showPoster along with the fetched ShareBean.
        getModel().fetchShareInfo().compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<ShareBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaitDialog("");
                    }

                    @Override
                    public void onNext(ApiResponse<ShareBean> shareBeanApiResponse) {
                        if (shareBeanApiResponse.isSuccess()) {
                            getView().showPoster(shareBeanApiResponse.getData(), bitmap, promptSchoolBean, isReady);
                        } else {
                            getView().onFailed(shareBeanApiResponse.getMsg());
                        }
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
