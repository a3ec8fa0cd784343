/*
 * Binds AgreementDetailView to AgreementDetailModel through BasePresenter and leaves
 * loadAgreementDetail for a subclass to implement.
 */
package app.vip.center;

import app.base.view.BasePresenter;

public abstract class AgreementDetailPresenterBase extends BasePresenter<AgreementDetailView, AgreementDetailModel> {

    public AgreementDetailPresenterBase(AgreementDetailView agreementDetailView, AgreementDetailModel agreementDetailModel) {
        super(agreementDetailView, agreementDetailModel);
    }

    public abstract void loadAgreementDetail();
}
