/*
 * Loads a banner image and the agreement for a view that can show both. Each load asks
 * BannerAgreementModel for an Observable, applies RxSchedulers.ioToMain and then the view's
 * lifecycle transformer, and subscribes. Every response or error dismisses the view's dialog. A
 * failed agreement is reported through onFailed, while a failed banner is not.
 */
package app.presenter.home;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.AgreementBean;
import com.elvivan.tici.bean.UserConfigBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.network.RxSchedulers;

public class BannerAgreementPresenter extends BaseAgreementPresenter {
    public BannerAgreementPresenter(BannerAgreementView view, BannerAgreementModel model) {
        super(view, model);
    }

    @Override
    public void loadBanner(int index) {
        getModel().fetchBanner(index).compose(RxSchedulers.ioToMain()).compose(getView().getLifecycleProvider()).subscribe(new Observer<ApiResponse<UserConfigBean.BannerBean.ImgBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiResponse<UserConfigBean.BannerBean.ImgBean> imgBeanApiResponse) {
                // A failed banner response is dropped: only the dialog is dismissed, with no
                // onFailed call, unlike loadAgreement.
                if (imgBeanApiResponse.isSuccess()) {
                    getView().showBanner(imgBeanApiResponse.getData());
                }
                getView().dismissDialog2();
            }

            @Override
            public void onError(Throwable e) {
                // Errors likewise only dismiss the dialog without telling the view of the failure.
                getView().dismissDialog2();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void loadAgreement() {
        getModel().fetchAgreement().compose(RxSchedulers.ioToMain()).compose(getView().getLifecycleProvider()).subscribe(new Observer<ApiResponse<AgreementBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiResponse<AgreementBean> agreementBeanApiResponse) {
                // A failed agreement response passes the server message to onFailed before the
                // dialog is dismissed.
                if (agreementBeanApiResponse.isSuccess()) {
                    getView().showAgreement(agreementBeanApiResponse.getData());
                } else {
                    getView().onFailed(agreementBeanApiResponse.getMsg());
                }
                getView().dismissDialog2();
            }

            @Override
            public void onError(Throwable e) {
                // onFailed receives the raw exception message, which Throwable allows to be null.
                getView().onFailed(e.getMessage());
                getView().dismissDialog2();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
