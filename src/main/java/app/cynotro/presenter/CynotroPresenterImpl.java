/*
 * Implements the cynotro presenter by subscribing to each model Observable through
 * RxSchedulers.ioToMain, and for the loads through the view's lifecycle transformer. Every load
 * checks isSuccess before any data reaches the view. Only the banner load closes a dialog, and
 * only the prompt load answers on failure too, with an empty string. The log upload has no view
 * callback; its errors go to CrashReport.
 */
package app.cynotro.presenter;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CynotroLog;
import com.elvivan.tici.bean.TiciConfigBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.IxbeLiaBean;
import com.tencent.bugly.crashreport.CrashReport;

import app.network.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CynotroPresenterImpl extends CynotroPresenter {

    public CynotroPresenterImpl(CynotroView view, CynotroModel model) {
        super(view, model);
    }

    @Override
    public void loadBanner(int type) {
        getModel().fetchBanner(type)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<UserConfigBean.BannerBean.ImgBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<UserConfigBean.BannerBean.ImgBean> apiResponse) {
                        // A rejected response leaves the current banner in place, and showBanner
                        // is never called with its data.
                        if (apiResponse.isSuccess()){
                            getView().showBanner(apiResponse.getData());
                        }
                        // Placed outside the isSuccess check, so the dialog closes on a rejected
                        // response as well as on an error in onError.
                        getView().dismissDialog2();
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
    public void loadPromptMessage() {
        getModel().fetchPromptMessage()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<String> stringApiResponse) {
                        // A rejected response and an error both set an empty string, so the view
                        // gets a value either way and can clear old text.
                        if (stringApiResponse.isSuccess()) {
                            getView().setPromptMessage(stringApiResponse.getData());
                        } else {
                            getView().setPromptMessage("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().setPromptMessage("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void loadIxbeLia(int status) {
        // status is captured by the observer, so each reply carries the value its own request
        // used, even when several loads overlap.
        getModel().fetchIxbeLia(status)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<IxbeLiaBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<IxbeLiaBean> ixbeLiaBeanApiResponse) {
                        if (ixbeLiaBeanApiResponse.isSuccess()) {
                            getView().showIxbeLia(status, ixbeLiaBeanApiResponse.getData());
                        }
                    }

                    // No view callback runs on error, so the view keeps what it last showed;
                    // loadTiciConfig behaves the same way.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadTiciConfig() {
        getModel().fetchTiciConfig()
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<TiciConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<TiciConfigBean> ticiConfigBeanApiResponse) {
                        if (ticiConfigBeanApiResponse.isSuccess()) {
                            getView().showTiciConfig(ticiConfigBeanApiResponse.getData());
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
    public void uploadCynotroLog(CynotroLog cynotroLog) {
        // Unlike the loads, no lifecycle transformer is applied, so this subscription is not tied
        // to the view.
        getModel().postCynotroLog(cynotroLog)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> apiResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are reported as caught exceptions rather than shown, since
                        // onNext does nothing with the result either.
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
