/*
 * Loads one of four documents (agreement, privacy policy, user agreement, about) from
 * AgreementModel and hands it to the view's showAgreement. Each load method builds the same chain:
 * the request goes through RxSchedulers.ioToMain, then the view's lifecycle transformer, and is
 * observed by an anonymous Observer. That Observer shows a wait dialog on subscribe. It then
 * either shows the data or reports the server message through onFailed, and dismisses the dialog
 * on both the response path and the error path. The four methods differ only in which model call
 * they start.
 */
package app.vip.center;

import app.network.RxSchedulers;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.AgreementBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AgreementPresenter2 extends AgreementPresenterBase {

    public AgreementPresenter2(AgreementView agreementView, AgreementModel agreementModel) {
        super(agreementView, agreementModel);
    }

    @Override
    public void loadAgreement() {
        // ioToMain is composed before the view's lifecycle transformer, so the lifecycle binding
        // wraps the already scheduled stream; keep this order when adding another load method.
        getModel().fetchAgreement().compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<AgreementBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog opens as soon as the subscription starts, so every terminal
                        // path below must close it with dismissDialog2.
                        getView().showWaitDialog("");
                    }

                    @Override
                    public void onNext(ApiResponse<AgreementBean> agreementBeanApiResponse) {
                        // An emitted response can still be a failure: isSuccess picks between
                        // showing getData and passing getMsg to onFailed.
                        if (agreementBeanApiResponse.isSuccess()) {
                            getView().showAgreement(agreementBeanApiResponse.getData());
                        } else {
                            getView().onFailed(agreementBeanApiResponse.getMsg());
                        }
                        // Dismissal sits after the branch so the dialog closes whether the
                        // response succeeded or not.
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors report the exception text, which Throwable.getMessage may
                        // return as null.
                        getView().onFailed(e.getMessage());
                        getView().dismissDialog2();
                    }

                    // Nothing to do here, because the dialog was already dismissed in onNext or
                    // onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadPrivacy() {
        // Same chain as loadAgreement, but starts the privacy-policy request; the result still
        // goes to showAgreement.
        getModel().fetchPrivacyPolicy().compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<AgreementBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaitDialog("");
                    }

                    @Override
                    public void onNext(ApiResponse<AgreementBean> agreementBeanApiResponse) {
                        if (agreementBeanApiResponse.isSuccess()) {
                            getView().showAgreement(agreementBeanApiResponse.getData());
                        } else {
                            getView().onFailed(agreementBeanApiResponse.getMsg());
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
    public void loadUserAgreement() {
        // Same chain again, for the user-agreement request.
        getModel().fetchUserAgreement().compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<AgreementBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaitDialog("");
                    }

                    @Override
                    public void onNext(ApiResponse<AgreementBean> agreementBeanApiResponse) {
                        if (agreementBeanApiResponse.isSuccess()) {
                            getView().showAgreement(agreementBeanApiResponse.getData());
                        } else {
                            getView().onFailed(agreementBeanApiResponse.getMsg());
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
    public void loadAbout() {
        // Same chain again, for the about request.
        getModel().fetchAboutAgreement().compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<AgreementBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaitDialog("");
                    }

                    @Override
                    public void onNext(ApiResponse<AgreementBean> agreementBeanApiResponse) {
                        if (agreementBeanApiResponse.isSuccess()) {
                            getView().showAgreement(agreementBeanApiResponse.getData());
                        } else {
                            getView().onFailed(agreementBeanApiResponse.getMsg());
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
