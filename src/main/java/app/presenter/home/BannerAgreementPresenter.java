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
        ((BannerAgreementModel) getModel()).fetchBanner(index).compose(RxSchedulers.ioToMain()).compose(((BannerAgreementView) getView()).getLifecycleProvider()).subscribe(new Observer<ApiResponse<UserConfigBean.BannerBean.ImgBean>>() {
            // No dialog is opened here; dismissDialog2 below closes one the caller may have shown.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiResponse<UserConfigBean.BannerBean.ImgBean> imgBeanApiResponse) {
                // On a failed response the banner is not updated and no error is reported.
                if (imgBeanApiResponse.isSuccess()) {
                    ((BannerAgreementView) getView()).showBanner(imgBeanApiResponse.getData());
                }
                ((BannerAgreementView) getView()).dismissDialog2();
            }

            @Override
            public void onError(Throwable e) {
                ((BannerAgreementView) getView()).dismissDialog2();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void loadAgreement() {
        ((BannerAgreementModel) getModel()).fetchAgreement().compose(RxSchedulers.ioToMain()).compose(((BannerAgreementView) getView()).getLifecycleProvider()).subscribe(new Observer<ApiResponse<AgreementBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiResponse<AgreementBean> agreementBeanApiResponse) {
                if (agreementBeanApiResponse.isSuccess()) {
                    ((BannerAgreementView) getView()).showAgreement(agreementBeanApiResponse.getData());
                } else {
                    ((BannerAgreementView) getView()).onFailed(agreementBeanApiResponse.getMsg());
                }
                ((BannerAgreementView) getView()).dismissDialog2();
            }

            // Errors report the message before closing the dialog, in both result paths.
            @Override
            public void onError(Throwable e) {
                ((BannerAgreementView) getView()).onFailed(e.getMessage());
                ((BannerAgreementView) getView()).dismissDialog2();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
