/*
 * Callbacks a presenter uses to hand a loaded banner image or agreement to the screen, beside
 * BaseView's methods.
 */
package app.presenter.home;

import com.elvivan.tici.bean.AgreementBean;
import com.elvivan.tici.bean.UserConfigBean;

import app.base.view.BaseView;

public interface BannerAgreementView extends BaseView {
    public void showBanner(UserConfigBean.BannerBean.ImgBean bean);

    void showAgreement(AgreementBean bean);
}
