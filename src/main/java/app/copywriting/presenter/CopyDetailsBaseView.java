/*
 * Receives a details record and a member-check result from CopyDetailsBasePresenterImpl, alongside
 * the BaseView calls it makes.
 */
package app.copywriting.presenter;

import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.CopyDetailsBean;

import app.base.view.BaseView;

public interface CopyDetailsBaseView extends BaseView {

    void showDetails(CopyDetailsBean bean);
    void showMemberCheck(CheckMemberBean bean);

}
