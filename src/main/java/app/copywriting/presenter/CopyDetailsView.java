package app.copywriting.presenter;

import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.CopyDetailsBean;

import app.base.view.BaseView;

/**
 * View contract for item details and the membership check result.
 */
public interface CopyDetailsView extends BaseView {

    void showDetails(CopyDetailsBean bean);
    void showMemberCheck(CheckMemberBean bean);
}
