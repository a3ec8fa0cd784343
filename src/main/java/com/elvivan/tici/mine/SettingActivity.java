/*
 * A settings screen that shows each stored on/off flag from AppSettings on a switch when it is
 * created and writes the flag back when the user toggles its row. Every tap on the listed rows
 * goes through onViewClicked. That handler either changes a flag, opens another screen, copies
 * text, or asks the AppInfoPresenter for data. The presenter answers through showWebsiteConfig,
 * showVersionMessage and showVersionInfo. onCreate reads the bound view fields right after
 * super.onCreate, so the view binding must have filled them by then.
 */
package com.elvivan.tici.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.bean.CheckVersionBean;
import com.elvivan.tici.bean.WebsiteConfigBean;
import com.elvivan.tici.function.contactus.ContactUsActivity;
import com.elvivan.tici.home.WebViewActivity;
import com.elvivan.tici.main.WxLoginActivity;
import com.elvivan.tici.view.DrawableTextView;
import com.kongzue.dialog.v3.CustomDialog;
import com.qiyukf.unicorn.api.Unicorn;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.vip.center.AppInfoModel;
import app.vip.center.AppInfoPresenter;
import app.vip.center.AppInfoView;
import app.vip.center.ProfilePresenterBase;
import app.util.AppSettings;
import app.util.AppUpdater;
import app.util.ClipboardUtils;
import app.util.DndUtil;
import app.util.ToastUtil;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<AppInfoPresenter> implements AppInfoView {


    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.tv_phone)
    TextView tvphone;
    @BindView(R.id.switch_do_not_disturb)
    SwitchCompat switchCompat;
    @BindView(R.id.switch_no_ad)
    SwitchCompat switchNoAd;
    @BindView(R.id.switch_do_not_push)
    SwitchCompat switchNoPush;

    @BindView(R.id.tv_cancel)
    DrawableTextView tvCancel;
    @BindView(R.id.tv_header)
    DrawableTextView tvHeader;
    @BindView(R.id.tv_device_no)
    DrawableTextView tv_device_no;
    /**
     * Read once in onCreate from AppSettings and used only to set the starting state of
     * switchNoPush.
     */
    private boolean noPush;
    /**
     * Created the first time showVersionInfo needs an updater, then kept and reused for later
     * version checks on this screen.
     */
    AppUpdater updateDialog;

    @Override
    public AppInfoPresenter createPresenter() {
        // The presenter gets this activity as its view, so its results come back through the
        // AppInfoView callbacks in this class.
        return new AppInfoPresenter(this, new AppInfoModel());
    }


    /**
     * Reached after the contact-us click calls presenter.loadWebsiteConfig(); the config goes to
     * ContactUsActivity as the "bean" extra.
     */
    @Override
    public void showWebsiteConfig(WebsiteConfigBean bean) {
        // 联系我们
        LogUtils.d("点击了联系我们的按钮", "数据来了么");
        Intent intent = new Intent(this, ContactUsActivity.class);
        intent.putExtra("bean", bean);
        ActivityUtils.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteToolbarTitle("设置");
        tvVersionCode.setText(AppUtils.getAppVersionName());

        // The switches only reflect the stored values here; nothing is written back until a row is
        // tapped.
        switchCompat.setChecked(AppSettings.isAllowControlDisturb());
        switchNoAd.setChecked(AppSettings.isSwitchNoAd());

        noPush = AppSettings.isSwitchNoPush();
        switchNoPush.setChecked(noPush);

        // If do-not-disturb access is not available, both the switch and the stored flag are
        // turned off. This means the setting cannot stay on after access has been lost.
        if (!DndUtil.checkDndAccess(false)) {
            switchCompat.setChecked(false);
            AppSettings.setAllowControlDisturb(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume rather than only in onCreate, so a mobile number changed on
        // another screen appears when the user comes back.
        tvphone.setText(AppSettings.getMaskedMobile());
    }

    /**
     * One handler serves every id in this list, and the binding class sends each of those clicks
     * here. Ids with no matching case do nothing.
     */
    @OnClick({R.id.tv_yssm, R.id.tv_logout, R.id.tv_agreement, R.id.tv_contact_us
            , R.id.tv_check_version, R.id.tv_change_phone, R.id.tv_no_ad, R.id.tv_do_not_disturb, R.id.tv_do_not_push, R.id.tv_cancel, R.id.layer_company, R.id.tv_header, R.id.tv_device_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The dialog cannot be cancelled, so only its two buttons close it. The confirm
                // button calls presenter.loadAppInfo before it dismisses the dialog.
                CustomDialog.show(SettingActivity.this, R.layout.dialog_loginout, (CustomDialog dialog, View v) -> {
                    v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                        dialog.doDismiss();
                    });
                    v.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
                        presenter.loadAppInfo();
                        dialog.doDismiss();
                    });
                }).setCancelable(false);
                break;
            case R.id.layer_company:
                WebViewActivity.launcher.openUrl(this, "https://beian.miit.gov.cn", "备案查询");
                break;
            case R.id.tv_no_ad:
                // 关闭广告
                switchNoAd.setChecked(!switchNoAd.isChecked());
                AppSettings.setSwitchNoAd(switchNoAd.isChecked());
                break;
            case R.id.tv_do_not_push:
                // 勿扰推送
                AppSettings.setSwitchNoPush(!switchNoPush.isChecked());
                switchNoPush.setChecked(!switchNoPush.isChecked());
                break;
            case R.id.tv_do_not_disturb:
                // 勿扰模式
                if (DndUtil.checkDndAccess(true)) {
                    switchCompat.setChecked(!switchCompat.isChecked());
                    AppSettings.setAllowControlDisturb(switchCompat.isChecked());
                }
                break;
            case R.id.tv_contact_us:
                // 联系方式
                presenter.loadWebsiteConfig();//联系我们
                break;
            case R.id.tv_header:
                // 复制消息头
                ClipboardUtils.copyText(tvHeader.getText().toString().trim());
                ToastUtils.showShort("已复制header");
                break;
            case R.id.tv_device_no:
                // 复制设备号
                ClipboardUtils.copyText(tv_device_no.getText().toString().trim());
                ToastUtils.showShort("已复制device_no");
                break;
            case R.id.tv_agreement:
                // 用户协议
                Intent intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("type", 1);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.tv_yssm:
                // 隐私声明
                Intent privacyIntent = new Intent(this, UserAgreementActivity.class);
                privacyIntent.putExtra("type", 2);
                ActivityUtils.startActivity(privacyIntent);
                break;
            case R.id.tv_check_version:
                // 检查更新
                presenter.checkAppVersion();
                break;

            case R.id.tv_logout:
                // 退出登录
                AppSettings.setLoggedIn(false, null);
                Unicorn.logout();
                ActivityUtils.finishAllActivities();
                ActivityUtils.startActivity(WxLoginActivity.class);
                break;
        }


    }

    @Override
    public void showVersionMessage(String data) {
        // Shows the message as a long toast, then runs the same sign-out sequence as the logout
        // row.
        ToastUtil.showLongToast(data);
        AppSettings.setLoggedIn(false, null);
        Unicorn.logout();
        ActivityUtils.finishAllActivities();
        ActivityUtils.startActivity(WxLoginActivity.class);
    }

    @Override
    public void showVersionInfo(CheckVersionBean bean) {
        // When isNewVersion() returns false, the update is started with the version, download,
        // content and a forced flag that is true only when is_force equals 1. Any other result
        // shows the up-to-date toast.
        if (!bean.isNewVersion()) {
            if (updateDialog == null) {
                updateDialog = new AppUpdater(this);
            }
            updateDialog.startUpdate(
                    bean.getVersion(),
                    bean.getDownload(),
                    bean.getContent(),
                    bean.getIs_force() == 1
            );
        } else {
            ToastUtil.showLongToast("已经是最新版本");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
