/*
 * Implements the Cynotro presenter by subscribing to each model observable on the IO scheduler,
 * delivering results on the main thread and routing them to the view. The prompt and user-info
 * requests are also bound to the view's lifecycle transformer, while the log upload is not, so
 * lifecycle events do not dispose it. Prompt failures reach showError, user-info failures are
 * dropped, and upload errors go only to the crash reporter.
 */
package app.feature;

import app.network.RxSchedulers;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CynotroLog;
import com.elvivan.tici.bean.UserInfoBean;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CynotroPresenter extends CynotroBasePresenter {
    public CynotroPresenter(CynotroView view, CynotroModel model) {
        super(view, model);
    }

    @Override
    public void fetchPrompt() {
        getModel().getPrompt()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<String> response) {
                        // A response that arrives but reports failure shows the server message;
                        // transport errors reach onError below and show the exception message.
                        if (response.isSuccess()) {
                            getView().setPromptMessage(response.getData());
                        } else {
                            getView().showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void fetchUserInfo() {
        getModel().getUserInfo2()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<UserInfoBean> response) {
                        if (response.isSuccess()) {
                            // Non-success responses are ignored here and errors are ignored in
                            // onError, so the view shows nothing when user info cannot be fetched.
                            getView().showUserInfo(response.getData());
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
    public void saveLog(CynotroLog log) {
        // With no lifecycle transformer and no getView() call, the upload can be started and can
        // finish while the view is detached.
        getModel().uploadLog(log)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> voidApiResponse) {
                        // nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only errors are recorded; any response body, including a failure, is
                        // discarded in onNext.
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
