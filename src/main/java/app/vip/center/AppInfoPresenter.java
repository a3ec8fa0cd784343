/*
 * Presenter for app info with three independent requests: common data, version check and website
 * config. Each runs the same path: the model's observable works on io and delivers on main, is
 * bound to the view's lifecycle, shows a wait dialog on subscribe, and then gives the view either
 * data or a failure message. The dialog is dismissed in both onNext and onError, while onComplete
 * does nothing.
 */
package app.vip.center;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckVersionBean;
import com.elvivan.tici.bean.WebsiteConfigBean;

import com.blankj.utilcode.util.AppUtils;
import app.network.RxSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AppInfoPresenter extends ProfilePresenterBase {


    public AppInfoPresenter(AppInfoView view, AppInfoModel model) {
        super(view, model);
    }

    @Override
    public void loadAppInfo() {
        getModel().fetchCommonData()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaitDialog("");
                    }

                    @Override
                    public void onNext(ApiResponse s) {
                        if (s.isSuccess()) {
                            // On success only the response message is shown; the response body is
                            // not read by this call.
                            getView().showVersionMessage(s.getMsg());
                        } else {
                            getView().onFailed(s.getMsg());
                        }
                        // Dismissing after both branches means a failed response also closes the
                        // dialog opened in onSubscribe.
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onNext is not called when the request errors, so the dialog must be
                        // dismissed here as well.
                        getView().onFailed(e.getMessage());
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void checkAppVersion() {
        // Sends the installed version name and the literal platform string "Android"; the view
        // decides what to do with the returned bean.
        getModel().checkVersion(AppUtils.getAppVersionName(), "Android")
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<CheckVersionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike the other two requests, this one shows a wait message text while
                        // it runs.
                        getView().showWaitDialog("检查更新中");
                    }

                    @Override
                    public void onNext(ApiResponse<CheckVersionBean> s) {
                        if (s.isSuccess()) {
                            getView().showVersionInfo(s.getData());
                        } else {
                            getView().onFailed(s.getMsg());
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

    @Override
    public void loadWebsiteConfig() {
        getModel().fetchWebsiteConfig()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<WebsiteConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaitDialog("");
                    }

                    @Override
                    public void onNext(ApiResponse<WebsiteConfigBean> s) {
                        if (s.isSuccess()) {
                            getView().showWebsiteConfig(s.getData());
                        } else {
                            getView().onFailed(s.getMsg());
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
