package app.vip.center;

import app.base.view.BasePresenter;

/**
 * Base presenter that ties AgreementView to AgreementModel; each loader fetches one agreement page.
 */
public abstract class AgreementPresenterBase extends BasePresenter<AgreementView, AgreementModel> {

    public AgreementPresenterBase(AgreementView agreementView, AgreementModel agreementModel) {
        super(agreementView, agreementModel);
    }

    public abstract void loadAgreement();

    public abstract void loadPrivacy();

    public abstract void loadUserAgreement();

    public abstract void loadAbout();
}
