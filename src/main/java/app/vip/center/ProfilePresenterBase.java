package app.vip.center;

import app.base.view.BasePresenter;

/**
 * Base presenter for profile screens: share, config and user info.
 */
public abstract class ProfilePresenterBase extends BasePresenter<ProfileView, ProfileModel> {

    public ProfilePresenterBase(ProfileView profileView, ProfileModel profileModel) {
        super(profileView, profileModel);
    }

    public abstract void loadUserShare();

    public abstract void loadUserConfig();

    public abstract void loadUserInfo();

}
