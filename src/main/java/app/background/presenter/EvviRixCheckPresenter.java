/*
 * Asks the model for the member check of the "live_background" feature and passes the result to
 * the view. The request runs on the IO scheduler with results on the main thread, bound to the
 * view's lifecycle. A successful response delivers its data, while a non-success response or an
 * error sends a message to onFailed.
 */
package app.background.presenter;

import androidx.annotation.NonNull;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;

import app.network.RxSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EvviRixCheckPresenter extends BackgroundPresenter {
    public EvviRixCheckPresenter(MemberCheckView view, EvviRixModel model) {
        super(view, model);
    }

    @Override
    public void load() {
        ((EvviRixModel) getModel()).checkMember("live_background")
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<CheckMemberBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<CheckMemberBean> apiResponse) {
                        // isSuccess alone picks the callback; on failure the view gets the
                        // server's message, not the data.
                        if (apiResponse.isSuccess()) {
                            getView().onCheckMemberLoaded(apiResponse.getData());
                        } else {
                            getView().onFailed(apiResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error ends the stream, so onNext is not called afterward; the message
                        // passed on may be null.
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
