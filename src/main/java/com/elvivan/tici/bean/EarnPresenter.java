/*
 * Requests one page of EarnBean data from the model and reports the outcome to the view. Before
 * subscribing, the call passes through the app's io-to-main scheduler transformer and then the
 * view's lifecycle transformer. A successful response passes its data and the requested page to
 * showEarn; an unsuccessful one passes its message to onFailed.
 */
package com.elvivan.tici.bean;

import com.elvivan.tici.api.ApiResponse;

import app.network.RxSchedulers;
import app.vip.center.EarnModel;
import app.vip.center.EarnPresenter2;
import app.vip.center.EarnView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EarnPresenter extends EarnPresenter2{
    /**
     * 初始化EarnPresenter
     *
     * @param view  View
     * @param model Model
     */
    public EarnPresenter(EarnView view, EarnModel model) {
        super(view, model);
    }

    /**
     * The page number is sent as a decimal string, so page 3 becomes "3"; is_rebate is passed
     * through unchanged.
     */
    @Override
    public void getEarns(String token, int page, String is_rebate) {
        getModel().fetchEarns(token, page + "", is_rebate).compose(RxSchedulers.ioToMain()).compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<EarnBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<EarnBean> response) {
                        if (response.isSuccess()) {
                            // The same page value the caller passed in goes back to the view
                            // together with the data.
                            getView().showEarn(response.getData(),page);
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    // On a network or parse error the dialog is dismissed and onFailed is
                    // called with the error message.
                    @Override
                    public void onError(Throwable e) {
                        getView().dismissDialog2();
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
