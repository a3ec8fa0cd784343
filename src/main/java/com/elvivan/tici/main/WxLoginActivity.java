/*
 * Runs the login screen, which offers WeChat login and one-tap phone login behind a consent
 * checkbox. Tapping the WeChat button starts authorisation through the presenter when the box is
 * ticked, and otherwise shows a consent dialog first. Phone login runs the one-tap flow and passes
 * the returned content to the presenter. Results come back through showMessage, which asks for
 * user details, and showUserInfo, which either sends the user to bind a phone number or stores the
 * login and opens the main screen.
 */
package com.elvivan.tici.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.base.MyApplication;
import com.elvivan.tici.bean.UserInfoBean;
import com.elvivan.tici.mine.UserAgreementActivity;
import com.kongzue.dialog.v3.CustomDialog;

import com.blankj.utilcode.util.ActivityUtils;
import app.activate.LoginPresenter;
import app.activate.UserInfoModel;
import app.activate.UserInfoPresenter;
import app.activate.UserInfoView;
import app.login.OneKeyLoginHelper;
import app.util.AppSettings;
import app.util.TimerUtil;
import app.util.ToastUtil;

/**
 * 微信登录
 */

public class WxLoginActivity extends BaseActivity<UserInfoPresenter> implements UserInfoView {

    @BindView(R.id.textView)
    public TextView textView;
    @BindView(R.id.user_agreement)
    public TextView user_agreement;

    /**
     * Ticked state of the consent checkbox, shown through user_agreement's selected state. It
     * starts unticked on every creation and is not written to storage.
     */
    public boolean agreementChecked = false;
    /**
     * True means the next back press only warns; false means a press now exits.
     */
    public boolean isExit = true;//连续点击两次返回键可退出应用
    @Override
    public int getLayoutId() {
        return R.layout.activity_wxlogin;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .flymeOSStatusBarFontColor(R.color.black)
            .init();


        // Builds two clickable links in textView. Each opens UserAgreementActivity with a type
        // extra: 1 for the user agreement link and 2 for the privacy link.
        int color = ContextCompat.getColor(this, R.color.c_3372c3);
        SpanUtils ss = SpanUtils.with(textView);
        ss.append("《用户协议》");
        ss.setClickSpan(color, false, v -> {
            Intent intent = new Intent(this, UserAgreementActivity.class);
            intent.putExtra("type", 1);
            ActivityUtils.startActivity(intent);
        });
        ss.append(",");
        ss.append("《隐私声明》");
        ss.setClickSpan(color, false, v -> {
            Intent intent = new Intent(this, UserAgreementActivity.class);
            intent.putExtra("type", 2);
            ActivityUtils.startActivity(intent);
        });
        ss.create();
        // Syncs the checkbox view with the flag, so it starts unticked.
        user_agreement.setSelected(agreementChecked);
        // Only pre-fetches the number for one-tap login.
        preLoginOneTap();
    }


    @OnClick({R.id.wx_login, R.id.phone_login, R.id.user_agreement})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.wx_login) {
            // Both this branch and the consent dialog go through presenter.startWechatAuth.
            if(agreementChecked){
                presenter.startWechatAuth(this);
            }else{
                confirmAgreement();
            }
        } else if (id == R.id.phone_login) {
            loginWithOneTap();
        } else if (id == R.id.user_agreement) {
            // Each tap flips the flag and the view together, so the two stay in step.
            agreementChecked = !agreementChecked;
            user_agreement.setSelected(agreementChecked);
        }
    }

    /* ********************************************** 预取号******************************************************************/

    /**
     * 一键登录预取号
     */
    public final void preLoginOneTap() {
        OneKeyLoginHelper.preLogin(this);

    }


    /* ********************************************** 一键登录******* ***********************************************************/

    /**
     * 一键登录
     */
    public final void loginWithOneTap() {
        // The wait dialog shown here is closed in onAction, before its branch on action. onResult
        // ignores its arguments and closes nothing.
        showWaitDialog("");
        OneKeyLoginHelper.startOneKeyLogin(this, new OneKeyLoginHelper.OneKeyLoginResultListener() {
            @Override
            public void onResult(int code, @Nullable String content) {

            }

            @Override
            public void onAction(int action, @Nullable String content) {
                LogUtils.d("看看这个一键登录", action,content);
                dismissDialog2();
                // With 6000, content is passed to loadUserInfo. With 99, the auth page is only closed.
                // Any other action closes it and opens LoginActivity.
                if(action ==6000) {
                    JVerificationInterface.dismissLoginAuthActivity();
                    presenter.loadUserInfo(content);

                }else if(action ==99) {
                    JVerificationInterface.dismissLoginAuthActivity();
                }else {
                    JVerificationInterface.dismissLoginAuthActivity();
                    ActivityUtils.startActivity(new Intent(WxLoginActivity.this, LoginActivity.class));
                }
            }
        });
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new LoginPresenter(this, new UserInfoModel());
    }



    @Override
    public void showMessage(String openId) {
        presenter.loadUserDetail(openId);
    }



    /* ********************************************** 登录成功  ******************************************************************/
    @Override
    public void showUserInfo(UserInfoBean data) {
        // The union id is saved in both branches. An empty mobile number sends the user to
        // LoginActivity in bind mode with that id; a present one marks the session logged in with
        // the whole bean.
        AppSettings.setWechatUnionid(data.getwId());
        if (android.text.TextUtils.isEmpty(data.getMobile())) {
            ToastUtil.showToast("登录成功，需要绑定手机号");
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("isBind", true);
            intent.putExtra("unionId", data.getwId());
            ActivityUtils.startActivity(intent);
        } else {
            AppSettings.setLoggedIn(true,data);
            ToastUtil.showToast("登录成功");
            // MainActivity is started only if it is not already in the back stack, so it is not
            // duplicated when this screen was opened on top of it.
            if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                ActivityUtils.startActivity(MainActivity.class);
            }
        }
        // This screen finishes in both branches, after the next screen has been started.
        finish();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {
        ToastUtil.showToast("验证码发送成功");

    }



    /* ********************************************** 用户协议  ******************************************************************/


    /**
     * 确认协议
     */
    public final void confirmAgreement() {
        // Here cancel only closes the dialog, and confirm continues straight into WeChat
        // authorisation.
        int color = ContextCompat.getColor(this, R.color.c_3372c3);
        CustomDialog.show(this, R.layout.dialog_agreement, (dialog, rootView) -> {
            TextView infoText = rootView.findViewById(R.id.tv_content);
            SpanUtils.with(infoText).append("请您务必仔细阅读、充分理解用户协议和隐私声明各条款。您可以在“设置”中查看、变更、删除个人信息并管理您的授权。您可阅读").append("《用户协议》").setClickSpan(color, false, v -> {
                Intent intent = new Intent(WxLoginActivity.this, UserAgreementActivity.class);
                intent.putExtra("type", 1);
                ActivityUtils.startActivity(intent);
            }).append("和").append("《隐私声明》").setClickSpan(color, false, v -> {
                Intent intent = new Intent(WxLoginActivity.this, UserAgreementActivity.class);
                intent.putExtra("type", 2);
                ActivityUtils.startActivity(intent);
            }).append("了解详细信息。如您同意，请点击“同意”开始接受我们的服务。").create();

            rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.doDismiss());
            // Confirming stores app-wide consent and starts authorisation, but it leaves
            // agreementChecked false, so the next WeChat tap shows this dialog again.
            rootView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                MyApplication.getInstance().initAllSdks();
                AppSettings.setAcceptAgreement(true);
                presenter.startWechatAuth(this);
                dialog.doDismiss();
            });
        }).setCancelable(false);
    }
    @Override
    public void onBackPressed() {
        // Example: the first press sets isExit false and shows a toast, and TimerUtil sets it back
        // to true after 3000 ms. A second press within those 3 seconds finishes the screen and
        // kills the process; a later press only warns again.
        if (isExit) {
            isExit = false;
            ToastUtil.showToast("再按一次返回键退出");
            TimerUtil.startDelayed(3000L, aLong -> isExit = true);
        } else {
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
