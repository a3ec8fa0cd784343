/*
 * Abstract contract for presenters that load a banner by type and the agreement, typed so getView
 * and getModel return BannerAgreementView and BannerAgreementModel.
 */
package app.presenter.home;

import app.base.view.BasePresenter;

public abstract class BaseAgreementPresenter extends BasePresenter<BannerAgreementView, BannerAgreementModel> {

    public BaseAgreementPresenter(BannerAgreementView view, BannerAgreementModel model){
        super(view, model);
    }

    public abstract void loadBanner(int type);

    public abstract void loadAgreement();
}
