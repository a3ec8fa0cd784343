/*
 * Queries the making status of one task and routes the reply to the view. The model's observable
 * passes through RxSchedulers.ioToMain and the view's lifecycle transformer before the
 * subscription.
 */
package app.making.mvp;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.galvafen.bean.MakingStatusBean;

import app.network.RxSchedulers;
import app.util.AppSettings;
import com.blankj.utilcode.util.GsonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MakingStatusPresenterImpl extends MakingStatusPresenter {

    public MakingStatusPresenterImpl(MakingStatusView view, MakingStatusModel model) {
        super(view, model);
    }

    @Override
    public void queryMakingStatus(int taskId) {
        getModel().fetchMakingStatus(taskId)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<String>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<String> response) {

                        // On success the data field is decoded with AppSettings.decodeString and
                        // parsed as JSON into MakingStatusBean; otherwise the server message is
                        // shown as an error.
                        if (response.isSuccess()) {
                            String decodeStr = AppSettings.decodeString(response.getData());
                            // The anonymous TypeToken subclass carries the bean's type to Gson.
                            MakingStatusBean makingStatusBean = GsonUtils.fromJson(decodeStr, new TypeToken<MakingStatusBean>() {
                            }.getType());
                            getView().showMakingStatus(makingStatusBean);

                        } else {
                            getView().showMakingError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Stream errors reach the view as the throwable's message, which can be
                        // null.
                        getView().showMakingError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
