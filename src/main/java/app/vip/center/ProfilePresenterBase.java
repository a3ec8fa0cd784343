package app.vip.center;

import app.base.view.BasePresenter;

/**
 * Base presenter of the settings screen (AppInfoPresenter): app info, version check and website
 * config. The share/config/user-info base of the user screens is UserInfoPresenterBase.
 */
public abstract class ProfilePresenterBase extends BasePresenter<AppInfoView, AppInfoModel> {

    public ProfilePresenterBase(AppInfoView profileView, AppInfoModel profileModel) {
        super(profileView, profileModel);
    }

    public abstract void loadAppInfo();

    public abstract void checkAppVersion();

    public abstract void loadWebsiteConfig();

}
