/*
 * Screen contract that adds prompt text, an error message and user info to the base view
 * callbacks.
 */
package app.feature;

import app.base.view.BaseView;

import com.elvivan.tici.bean.UserInfoBean;

public interface CynotroView extends BaseView {

    void setPromptMessage(String message);

    void showError(String message);

    void showUserInfo(UserInfoBean data);
}
