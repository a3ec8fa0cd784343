/*
 * Screen callbacks for account actions: showing and hiding a loading state, showing a message text
 * and showing a loaded UserInfoBean.
 */
package app.activate;

import app.base.view.BaseView;

import com.elvivan.tici.bean.UserInfoBean;

public interface UserInfoView extends BaseView {

    void showLoading();
    void hideLoading();
    void showMessage(String message);
    void showUserInfo(UserInfoBean userInfoBean);
}
