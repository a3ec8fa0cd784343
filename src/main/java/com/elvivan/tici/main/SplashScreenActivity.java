/*
 * Runs the launch screen: it drops duplicate launches, gets consent to the agreements, loads
 * remote settings through the presenter, then leaves for the guide or main screen, possibly after
 * a splash ad. Consent, either already stored or given in the dialog, leads to resetSession, whose
 * presenter results come back through the SwitchView callbacks. showSwitchConfig then picks
 * between a splash ad and a fixed two-second wait. navigateToNext is the exit and is reached from
 * several places: ad failure or close, the skip button, the delayed wait, and onResume after the
 * screen was left.
 */
package com.elvivan.tici.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.gromore.GMSplashADManager;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.base.MyApplication;
import com.elvivan.tici.bean.SwitchConfigBean;
import com.elvivan.tici.mine.UserAgreementActivity;
import com.kongzue.dialog.v3.CustomDialog;

import com.blankj.utilcode.util.ActivityUtils;
import app.activate.SwitchModel;
import app.activate.SwitchPresenter;
import app.activate.SwitchView;
import app.activate.SwitchBasePresenter;
import app.util.AppSettings;
import app.util.ResourceUtils;

/**
 * 启动页
 */

public class SplashScreenActivity extends BaseActivity<SwitchBasePresenter> implements SwitchView {

    @BindView(R.id.ad_container_view)
    public LinearLayoutCompat adContainerView;


    @BindView(R.id.ad_layout)
    public ConstraintLayout adLayout;
    @BindView(R.id.mSplashContainer)
    public FrameLayout mSplashContainer;
    @BindView(R.id.tv_slogan)
    public TextView tvSlogan;


    /**
     * Set in onPause and never cleared. Together with adClicked it tells onResume that the user
     * left this screen and came back, for example from a linked agreement page or an ad.
     */
    public boolean paused =false;
    public boolean adClicked = false;
    /**
     * Created on the first loadSplashAd call and reused after that.
     */
    public GMSplashADManager adManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    public SwitchBasePresenter createPresenter() {
        return new SwitchPresenter(this, new SwitchModel());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 不是任务栈根页面时，从桌面重复启动则直接结束
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }

                // 通过 VIEW 方式重复启动同样直接结束
                if ((intent.hasCategory(Intent.CATEGORY_DEFAULT) || intent.hasCategory(Intent.CATEGORY_BROWSABLE)) &&
                    Intent.ACTION_VIEW.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        hideToolbar();
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarColor(R.color.transparent)
            .init();
        // With consent already stored, the session starts at once; otherwise nothing is loaded
        // until the dialog's confirm button is pressed.
        if (AppSettings.isAcceptAgreement()) {
            resetSession();
            return;
        }
        showAgreementDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused =true;
    }
    /**
     * Clears the stored "scheme" value, then asks the presenter for the record config, app version
     * and banner. The answers arrive later through this class's view callbacks, such as
     * showSwitchConfig.
     */
    public final void resetSession() {
        //重置scheme
        AppSettings.getStore().put("scheme", "");
        presenter.loadRecordConfig();
        presenter.checkAppVersion();
        presenter.loadBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面暂停过或点击过广告，回来后已同意协议则跳转下一页
        if ((paused || adClicked) && AppSettings.isAcceptAgreement()) {
            LogUtils.d("myAdShow","onResume");
            navigateToNext();
        }
    }

    /**
     * 跳转引导页或首页
     */
    public final void navigateToNext() {
        // A first launch goes to the guide. Otherwise MainActivity starts only when ensureLoggedIn
        // returns true, and this screen finishes in every case.
        if (AppSettings.isFirstLaunch()) {
            ActivityUtils.startActivity(GuideActivity.class);
        } else {
            if (AppSettings.ensureLoggedIn()) {
                ActivityUtils.startActivity(MainActivity.class);
            }
        }
        finish();
    }

    /* ***********************************************用户协议******************************************************************/

    /**
     * 显示用户协议和隐私声明弹窗
     */
    public final void showAgreementDialog() {
        int color = ContextCompat.getColor(this, R.color.c_3372c3);
        // The dialog is not cancelable, so it closes only through one of its two buttons.
        CustomDialog.show(this, R.layout.dialog_agreement, (dialog, rootView) -> {
            TextView infoText = rootView.findViewById(R.id.tv_content);
            SpanUtils.with(infoText)
                .append("请您务必仔细阅读、充分理解用户协议和隐私声明各条款。您可以在“设置”中查看、变更、删除个人信息并管理您的授权。您可阅读")
                .append("《用户协议》").setClickSpan(color, false, v -> {
                Intent intent = new Intent(SplashScreenActivity.this, UserAgreementActivity.class);
                intent.putExtra("type", 1);
                ActivityUtils.startActivity(intent);
            }).append("和").append("《隐私声明》").setClickSpan(color, false, v -> {
                Intent intent = new Intent(SplashScreenActivity.this, UserAgreementActivity.class);
                intent.putExtra("type", 2);
                ActivityUtils.startActivity(intent);
            }).append("了解详细信息。如您同意，请点击“同意”开始接受我们的服务。本APP提供以AI人脸融合为核心的技术服务，提倡用户遵守相关法律法规政策，不得使用本服务从事违法活动。")
                .create();

            // Cancel goes through onBackPressed, which here ends the whole process, so declining
            // consent exits the app.
            rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                onBackPressed();
            });
            // The SDKs are initialised and the session is started while the stored consent flag is
            // still false; only then is consent saved and the dialog closed.
            rootView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                MyApplication.getInstance().initAllSdks();
                resetSession();
                AppSettings.setAcceptAgreement(true);
                dialog.doDismiss();
            });
        }).setCancelable(false);


    }



    /* ***********************************************广告******************************************************************/


    public final void loadSplashAd(){
        // The manager and its callback are set up once, with bindLifecycle tying the manager to
        // this activity's lifecycle. Every later call only requests another load.
        if (adManager == null) {
            adManager = new GMSplashADManager();
            adManager.bindLifecycle(getLifecycle());
            adManager.setLoadCallback(new GMSplashADManager.GMSplashAdLoadCallback() {
                @Override
                public void onSplashLoadSuccess(@Nullable CSJSplashAd csjSplashAd) {
                }

                @Override
                public void onSplashLoadFail(@Nullable CSJAdError csjAdError) {
                    // A load failure skips the ad and leaves at once.
                    navigateToNext();
                }

                @Override
                public void onSplashRenderSuccess(@Nullable CSJSplashAd csjSplashAd) {
                    // The ad area stays hidden until a rendered ad exists. If the manager has
                    // none, the screen moves on instead of showing an empty area.
                    if (adManager.getSplashAd() != null) {
                        adLayout.setVisibility(View.VISIBLE);
                        adManager.getSplashAd().showSplashView(adContainerView);
                    } else {
                        navigateToNext();
                    }
                }

                @Override
                public void onSplashRenderFail(@Nullable CSJSplashAd csjSplashAd, @Nullable CSJAdError csjAdError) {
                    // csjAdError is marked Nullable: a failure without one still moves on.
                    LogUtils.d("myAdShow", "Splash",csjAdError == null ? null : csjAdError.getCode(), csjAdError == null ? null : csjAdError.getMsg());
                    navigateToNext();
                }

                @Override
                public void onSplashAdShow(@Nullable CSJSplashAd csjSplashAd) {

                }

                @Override
                public void onSplashAdClick(@Nullable CSJSplashAd csjSplashAd) {
                    // The click itself does not navigate; the flag makes onResume navigate when
                    // the user returns from whatever the ad opened.
                    adClicked = true;
                }

                @Override
                public void onSplashAdClose(@Nullable CSJSplashAd csjSplashAd, int closeType) {
                    navigateToNext();
                }
            });
        }
        // The last argument is the pixel size of R.dimen.dp117 for the current screen density.
        adManager.loadSplashAd(this, "YOUR_SPLASH_AD_CODE_ID", ResourceUtils.getDimenPx(this, R.dimen.dp117));
    }

    @OnClick({R.id.txt_skip_mAd})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.txt_skip_mAd) {
            navigateToNext();
        }
    }

    /**
     * Leaving this screen by back also kills the app's process after the default handling finishes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    /* ***********************************************mvp******************************************************************/


    @Override
    public void showRetainGoodsId(String title) {
        tvSlogan.setText(title);
    }

    @Override
    public void showSwitchConfig(SwitchConfigBean bean) {
        // Example: a null bean, an advert value other than 1, or the stored no-ad switch each make
        // showAd false, and navigateToNext then runs on the UI thread after 2000 ms. Only advert 1
        // with the switch off loads an ad.
        final boolean showAd = !AppSettings.isSwitchNoAd() && bean != null && bean.getAdvert() == 1;
        if(showAd){
            loadSplashAd();
        }else{
            ThreadUtils.runOnUiThreadDelayed(this::navigateToNext, 2000L);
        }
    }
}
