/*
 * Binds UserView to UserModel through BasePresenter and declares three loads, for config, share
 * info and user info, for subclasses.
 */
package app.vip.center;

import app.base.view.BasePresenter;

public abstract class UserInfoPresenterBase extends BasePresenter<UserView, UserModel> {

    public UserInfoPresenterBase(UserView userView, UserModel userModel) {
        super(userView, userModel);
    }

    public abstract void loadUserConfig();

    public abstract void loadShareInfo();

    public abstract void loadUserInfo();
}
