/*
 * Callback contract for views that receive member check results.
 */
package app.background.presenter;

import com.elvivan.tici.bean.CheckMemberBean;

import app.base.view.BaseView;

public interface MemberCheckView extends BaseView {
    void onCheckMemberLoaded(CheckMemberBean memberBean);
}
