/*
 * Callbacks through which the upload presenter shows the book produced by an upload or the
 * agreement.
 */
package app.presenter.home;

import com.elvivan.tici.bean.AgreementBean;
import com.elvivan.tici.bean.PromptBookBean;

import app.base.view.BaseView;

public interface UploadView extends BaseView {
    void showUploadResult(PromptBookBean bookBean);

    void showAgreement(AgreementBean bean);
}
