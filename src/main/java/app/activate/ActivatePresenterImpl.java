/*
 * Runs device activation in one or two network steps. When no device number is stored, it first
 * fetches one, saves it through AppSettings and then submits activation. Otherwise it submits
 * directly. Both requests go through RxSchedulers.ioToMain() and the view's lifecycle provider
 * before subscribing. The stored device number is the shared state that decides which path later
 * activate() calls take.
 */
package app.activate;

import android.text.TextUtils;

import app.network.RxSchedulers;
import app.util.AppSettings;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.tici.api.ApiResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ActivatePresenterImpl extends ActivatePresenter {
    public ActivatePresenterImpl(ActivateView view, ActivateModel model) {
        super(view, model);
    }

    @Override
    public void activate() {
        // The device number is fetched first when none is stored yet
        if (TextUtils.isEmpty(AppSettings.getDeviceNo())) {
            fetchAndSaveToken();
        } else {
            submitActivation();
        }
    }

    /**
     * Saves the response data as the device number before chaining into submitActivation(), so a
     * later activate() skips this fetch. The data is cast to String. Errors reach an empty
     * onError, which leaves the number unset, so the next activate() fetches again.
     */
    public final void fetchAndSaveToken() {
        getModel().fetchToken()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Object> response) {
                        LogUtils.i(response.getData());
                        AppSettings.setDeviceNo((String) response.getData());
                        submitActivation();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A received response is only logged. Errors and completion produce no view callback.
     */
    public void submitActivation() {
        getModel().submitActivation()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        LogUtils.i("激活成功");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
