/*
 * Screen contract with one display callback per UserModel response: user config, share info and
 * user info.
 */
package app.vip.center;

import app.base.view.BaseView;

import com.elvivan.tici.bean.ShareBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.UserInfoBean;

public interface UserView extends BaseView {
    void showUserConfig(UserConfigBean userConfigBean);

    void showShare(ShareBean shareBean);

    void showUserInfo(UserInfoBean userInfoBean);
}
