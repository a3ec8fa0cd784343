/*
 * Drives phone-number sign-in: the user enters a mobile number and a verification code, picks a
 * dialing code through CountryActivity, and must accept the user agreement before the presenter's
 * register or login call runs. The presenter answers through the UserInfoView callbacks:
 * showLoading and hideLoading confirm a sent code and start a resend countdown, showMessage
 * requests user details, and showUserInfo stores the session and hands off to MainActivity. An
 * isBind extra switches the screen into a binding look, and a unionId extra decides between
 * register and login.
 */
package com.elvivan.tici.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.base.MyApplication;
import com.elvivan.tici.bean.UserInfoBean;
import com.elvivan.tici.country.CountryActivity;
import com.elvivan.tici.mine.UserAgreementActivity;
import com.kongzue.dialog.v3.CustomDialog;

import app.activate.LoginPresenter;
import app.activate.UserInfoModel;
import app.activate.UserInfoPresenter;
import app.activate.UserInfoView;
import app.util.AppSettings;
import app.util.ShortcutUtils;
import app.util.TimerUtil;
import app.util.ToastUtil;
import common.keyboard.helper.KeyboardAdjuster;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;

public class LoginActivity extends BaseActivity<UserInfoPresenter> implements UserInfoView {

    @BindView(R.id.et_mobile)
    public EditText etMobile;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.invite_code)
    public EditText inviteCode;
    @BindView(R.id.bt_send_code)
    public Button btSendCode;
    @BindView(R.id.bt_login)
    public Button btLogin;
    @BindView(R.id.btCountry)
    public TextView btCountry;
    @BindView(R.id.ivSlogan)
    public ImageView ivSlogan;
    @BindView(R.id.container_layout)
    public View containerLayout;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_app_privacy)
    public TextView textView;
    @BindView(R.id.user_agreement)
    public TextView user_agreement;

    /**
     * Read from the launching intent in onCreate; null or empty sends doLogin down the register
     * path.
     */
    public String unionId;
    /**
     * False on each new instance; toggled by the agreement view or set by the dialog's confirm
     * button, and bt_login logs in directly only while it is true.
     */
    public boolean agreed = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public UserInfoPresenter createPresenter() {
        // Supplies the presenter that handles the sendCode, register, login and loadUserDetail
        // calls below, backed by a new UserInfoModel.
        return new LoginPresenter(this, new UserInfoModel());
    }

    @Override
    public void showLoading() {
        // Shows only a long toast reporting that the code was sent; no loading indicator is shown.
        ToastUtil.showLongToast("验证码发送成功");
    }

    @Override
    public void hideLoading() {
        // Disables the send button so a second request cannot start while the countdown runs.
        btSendCode.setEnabled(false);
        TimerUtil.startInterval(0, 1000, value -> {
            // Below 60 the label shows 60 - value seconds, e.g. value 15 gives 45; from 60 on the
            // button is re-enabled, relabeled and the shared timer disposed so the ticks stop.
            if (value < 60) {
                btSendCode.setText(String.format("%ss后重新发送", 60 - value));
            } else {
                btSendCode.setEnabled(true);
                btSendCode.setText("重新发送");
                TimerUtil.disposeTimer();
            }
        });
    }

    @Override
    public void showMessage(String msg) {
        // Passes the incoming string on as the argument of loadUserDetail instead of displaying
        // it.
        presenter.loadUserDetail(msg);
    }

    @OnClick({R.id.bt_send_code, R.id.bt_login, R.id.container_layout, R.id.iv_back, R.id.user_agreement, R.id.btCountry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btCountry:
                startActivityForResult(new Intent(this, CountryActivity.class), countryRequestCode);
                break;
            case R.id.bt_send_code:
                // Sends the trimmed mobile number together with the dialing-code label as
                // currently shown.
                presenter.sendCode(etMobile.getText().toString().trim(), btCountry.getText().toString().trim());
                break;
            case R.id.bt_login:
                // Without agreement the dialog appears instead; its confirm button sets agreed and
                // runs doLogin, so one tap can still finish the login.
                if (!agreed) {
                    showAgreementDialog();
                } else {
                    doLogin();
                }
                break;
            case R.id.container_layout:
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.user_agreement:
                // The view's selected state mirrors agreed.
                agreed = !agreed;
                user_agreement.setSelected(agreed);
                break;
        }
    }

    /**
     * Reads the trimmed number and code and picks the call by unionId: TextUtils.isEmpty treats
     * null and "" alike and leads to register, otherwise login also passes the unionId; no field
     * is validated here.
     */
    public final void doLogin() {
        String mobile = etMobile.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(unionId)) {
            presenter.register(mobile, code, btCountry.getText().toString().trim());
        } else {
            presenter.login(mobile, code, unionId, btCountry.getText().toString().trim());
        }
    }

    /**
     * Builds a non-cancelable dialog whose text holds two click spans opening
     * UserAgreementActivity with type 1 and type 2.
     */
    public final void showAgreementDialog() {
        int color = ContextCompat.getColor(this, R.color.c_3372c3);
        CustomDialog.show(this, R.layout.dialog_agreement, (dialog, v) -> {
            SpanUtils.with(v.findViewById(R.id.tv_content))
                    .append("请您务必仔细阅读、充分理解用户协议和隐私声明各条款。您可以在“设置”中查看、变更、删除个人信息并管理您的授权。您可阅读")
                    .append("《用户协议》").setClickSpan(color, false, view -> {
                Intent intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("type", 1);
                ActivityUtils.startActivity(intent);
            })
                    .append("和").append("《隐私声明》").setClickSpan(color, false, view -> {
                Intent intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("type", 2);
                ActivityUtils.startActivity(intent);
            })
                    .append("了解详细信息。如您同意，请点击“同意”开始接受我们的服务。")
                    .create();
            // Cancel only closes the dialog, leaving agreed false.
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.doDismiss());
            v.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
                // SDKs are initialized and consent persisted before agreed is set, so doLogin sees
                // true; the dialog closes only after doLogin returns.
                MyApplication.getInstance().initAllSdks();
                AppSettings.setAcceptAgreement(true);
                agreed = true;
                user_agreement.setSelected(agreed);
                doLogin();
                dialog.doDismiss();
            });
        }).setCancelable(false);
    }

    /**
     * Shared by the startActivityForResult call and the check below; any other code or a non-OK
     * result leaves the label unchanged.
     */
    public int countryRequestCode = 1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == countryRequestCode && resultCode == RESULT_OK) {
            btCountry.setText(""+data.getStringExtra("countryNumber"));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        ShortcutUtils.removeAllShortcuts(this);
        unionId = getIntent().getStringExtra("unionId");
        // The GO action on the code field simulates a login button tap, so the agreement check in
        // onViewClicked still applies.
        etCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                btLogin.performClick();
                return true;
            }
            return false;
        });
        // isBind (default false) selects a toolbar titled for phone binding on a transparent
        // background; otherwise slogan and back arrow show on white, with the status bar padded
        // around ivBack.
        if (getIntent().getBooleanExtra("isBind", false)) {
            btLogin.setText("绑定");
            ivSlogan.setVisibility(View.GONE);
            ivBack.setVisibility(View.GONE);
            setWhiteToolbarTitle("绑定手机号");
            containerLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            btLogin.setText("登录");
            ivSlogan.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.VISIBLE);
            hideToolbar();
            ImmersionBar.with(this)
                    .titleBar(ivBack)
                    .init();
            containerLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }

        int color = ContextCompat.getColor(this, R.color.c_3372c3);
        // Builds the footer text with the same two agreement links as the dialog.
        SpanUtils utils = SpanUtils.with(textView);
        utils.append("《用户协议》");
        utils.setClickSpan(color, false, view -> {
            Intent intent = new Intent(this, UserAgreementActivity.class);
            intent.putExtra("type", 1);
            ActivityUtils.startActivity(intent);
        });
        utils.append(",");
        utils.append("《隐私声明》");
        utils.setClickSpan(color, false, view -> {
            Intent intent = new Intent(this, UserAgreementActivity.class);
            intent.putExtra("type", 2);
            ActivityUtils.startActivity(intent);
        });
        utils.create();
        // Syncs the agreement view with agreed, false on a fresh instance.
        user_agreement.setSelected(agreed);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the register in onResume so the adjuster is active only while the screen is
        // in the foreground.
        KeyboardAdjuster.with(this).unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardAdjuster.with(this).bindView(btLogin).register();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before teardown so its callback no longer touches btSendCode.
        TimerUtil.disposeTimer();
        super.onDestroy();
        // When neither MainActivity nor WxLoginActivity remains in the stack, the whole process is
        // ended.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class) && !ActivityUtils.isActivityExistsInStack(WxLoginActivity.class)) {
            //彻底杀死应用
            Process.killProcess(Process.myPid());
        }
    }

    @Override
    public void showUserInfo(UserInfoBean body) {
        // Stores the returned user as logged in, starts MainActivity only if absent, then finishes
        // every other activity including this one; MainActivity being in the stack keeps onDestroy
        // from ending the process.
        AppSettings.setLoggedIn(true, body);
        ToastUtil.showLongToast("登录成功");
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            ActivityUtils.startActivity(MainActivity.class);
        }
        ActivityUtils.finishOtherActivities(MainActivity.class);
    }
}
