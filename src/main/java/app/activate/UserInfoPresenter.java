package app.activate;

import android.content.Context;

import app.base.view.BasePresenter;

/**
 * Base presenter for account actions: detail and user info lookup, codes, register, login and
 * WeChat authorization.
 */
public abstract class UserInfoPresenter extends BasePresenter<UserInfoView, UserInfoModel> {

    public UserInfoPresenter(UserInfoView baseView, UserInfoModel model) {
        super(baseView, model);
    }

    public abstract void loadUserDetail(String userId);

    public abstract void loadUserInfo(String loginAccount);

    public abstract void register(String loginAccount, String authCode, String pwd);

    /**
     * referrerUid is optional referral data that goes along with the login request.
     */
    public abstract void login(String loginAccount, String authCode, String referrerUid, String pwd);
    public abstract void startWechatAuth(Context context);

    public abstract void sendCode(String mobile, String channel);
}
