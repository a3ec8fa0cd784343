/*
 * Screen contract that receives a single AgreementBean to render, on top of BaseView.
 */
package app.vip.center;

import app.base.view.BaseView;

import com.elvivan.tici.bean.AgreementBean;

public interface AgreementView extends BaseView {
    void showAgreement(AgreementBean agreementBean);
}
