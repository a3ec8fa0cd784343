/*
 * Checks login and registration input, calls the user-info model and turns each response into view
 * calls. Each network method runs its request through RxSchedulers.ioToMain and then the view's
 * lifecycle transformer before subscribing. The login, register and user-loading observers show a
 * wait dialog on subscribe and call dismissDialog2 after a response or an error. A successful
 * response hands its UserInfoBean to showUserInfo, and a failed one passes its message to
 * onFailed. WeChat authorization is separate: its auth code reaches the view through showMessage.
 */
package app.activate;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.ShareBean;
import com.elvivan.tici.bean.UserInfoBean;

import app.network.RxSchedulers;
import app.wechat.WxAuthClient;
import app.wechat.WxShareLauncher;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginPresenter extends UserInfoPresenter {
    public LoginPresenter(UserInfoView view, UserInfoModel model) {
        super(view, model);
    }

    /**
     * Only emptiness is checked, not format. The phone is prefixed with channel, so channel "A"
     * and phone "123" send "A123". A null channel would become the text "null" through string
     * concatenation.
     */
    @Override
    public void login(String phone, String code, String pid, String channel) {
        if (TextUtils.isEmpty(phone)) {
            getView().onFailed("旁友,请输入正确的手机号哟！");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            getView().onFailed("旁友,请输入正确的验证码哟！");
            return;
        }
        getModel().login(channel + phone, code, pid)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaitDialog("绑定中...");
                    }

                    @Override
                    public void onNext(ApiResponse<UserInfoBean> response) {
                        if (response.isSuccess()) {
                            getView().showUserInfo(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        // Runs on both branches, so the dialog opened in onSubscribe closes
                        // whatever the server answered; onComplete adds nothing after this.
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parsing failure reports the exception's message, which
                        // Throwable allows to be null.
                        getView().onFailed(e.getMessage());
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike the other requests, this shows no wait dialog: hideLoading runs on subscribe, and
     * showLoading runs only after a successful response.
     */
    @Override
    public void sendCode(String phone, String channel) {
        if (TextUtils.isEmpty(phone)) {
            getView().onFailed("旁友,请输入正确的手机号哟！");
            return;
        }
        getModel().sendCode(channel + phone)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onNext(ApiResponse response) {
                        if (response.isSuccess()) {
                            getView().showLoading();
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are not passed to onFailed here; the view only gets
                        // dismissDialog2.
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the same checks and channel prefix as login, but the third model argument is always the
     * empty string, and the wait text differs.
     */
    @Override
    public void register(String phone, String code, String channel) {
        if (TextUtils.isEmpty(phone)) {
            getView().onFailed("旁友,请输入正确的手机号哟！");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            getView().onFailed("旁友,请输入正确的验证码哟！");
            return;
        }
        getModel().register(channel + phone, code, "")
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaitDialog("登录中...");
                    }

                    @Override
                    public void onNext(ApiResponse<UserInfoBean> response) {
                        if (response.isSuccess()) {
                            getView().showUserInfo(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * No input check: nickname goes to the model as given, and the response handling matches
     * login.
     */
    @Override
    public void loadUserInfo(String nickname) {
        // Reports the result through showUserInfo.
        getModel().loadUserInfo(nickname)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaitDialog("登录中...");
                    }

                    @Override
                    public void onNext(ApiResponse<UserInfoBean> response) {
                        if (response.isSuccess()) {
                            getView().showUserInfo(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Handles responses like loadUserInfo but is keyed by userId and uses its own wait text.
     */
    @Override
    public void loadUserDetail(String userId) {
        getModel().loadUserDetail(userId)
                .compose(RxSchedulers.ioToMain())
                .compose(getView().getLifecycleProvider())
                .subscribe(new Observer<ApiResponse<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaitDialog("微信登录中...");
                    }

                    @Override
                    public void onNext(ApiResponse<UserInfoBean> response) {
                        if (response.isSuccess()) {
                            getView().showUserInfo(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        getView().dismissDialog2();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts WeChat authorization with the app id from ShareBean; the outcome arrives only through
     * the callback, not as a return value.
     */
    @Override
    public void startWechatAuth(Context context) {
        LogUtils.d("升级版本后的微信查看", "0000", "====");
        WxAuthClient.getInstance(context).sendAuth(ShareBean.getWxAppId(), new WxShareLauncher.WxShareCallback() {

            // Nothing happens here; the value the view needs arrives in onAuthCode.
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errCode, String errorMessage) {
                LogUtils.d("升级版本后的微信查看", "2222", "失败", "====", errCode, errorMessage);
                // The error message is shown as is, while errCode is only logged.
                getView().onFailed(errorMessage);
            }

            @Override
            public void onAuthCode(String code) {
                // the auth code is a credential and is kept out of the log
                LogUtils.d("升级版本后的微信查看", "1111", "成功", "====");
                // The code goes to the view through showMessage; nothing in this presenter
                // exchanges it for user data.
                getView().showMessage(code);
            }
        });
    }


}
