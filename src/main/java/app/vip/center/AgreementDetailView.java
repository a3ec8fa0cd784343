/*
 * Screen contract that receives one AgreementBean to display, beyond BaseView's callbacks.
 */
package app.vip.center;

import app.base.view.BaseView;

import com.elvivan.tici.bean.AgreementBean;

public interface AgreementDetailView extends BaseView {
    void showAgreementDetail(AgreementBean agreementBean);
}
