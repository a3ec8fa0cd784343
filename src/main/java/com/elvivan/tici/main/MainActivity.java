/*
 * Hosts the app's main screen: a ViewPager of tab fragments driven by a bottom bar of tab
 * containers, each paired with a Lottie icon and a label. onCreate builds the page list, starts
 * the face SDKs, registers a navigation broadcast receiver and a network listener, and fires the
 * presenter requests. The results come back through the MainView callbacks, which show the banner
 * dialog, the update prompt, shortcuts and user info. A deep-link payload kept in schemeInfo comes
 * from the launch intent, a new intent or a stored "scheme" URI, and handleSchemeInfo consumes it.
 * The back key first returns to the home page, then needs a second press within three seconds to
 * exit.
 */
package com.elvivan.tici.main;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.elvivan.gromore.GMInterstitialFullADManager;
import com.elvivan.tici.R;
import com.elvivan.tici.aop.Permissions;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.base.MyApplication;
import com.elvivan.tici.base.ViewPagerAdapter;
import com.elvivan.tici.bean.CheckVersionBean;
import com.elvivan.tici.bean.RecordConfigBean;
import com.elvivan.tici.bean.SchemeInfoBean;
import com.elvivan.tici.bean.ShortCutInfoBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.UserInfoBean;
import com.elvivan.tici.copywriting.CopywritingFragment;
import com.elvivan.tici.face.AIFaceFragment;
import com.elvivan.tici.face.FirstGoActivity;
import com.elvivan.tici.faceunity.TalmeViaActivity;
import com.elvivan.tici.home.HomeFragment;
import com.elvivan.tici.material.MaterialFragment;
import com.elvivan.tici.mine.EquityActivity;
import com.elvivan.tici.mine.MineFragment;
import com.elvivan.tici.view.GuideView;
import com.elvivan.tici.view.MoveLayout;
import com.kongzue.dialog.v3.CustomDialog;
import com.megvii.facepp.multi.sdk.BodySegmentApi;
import com.megvii.facepp.multi.sdk.DLmkDetectApi;
import com.megvii.facepp.multi.sdk.FaceDetectApi;
import com.megvii.facepp.multi.sdk.FaceppApi;
import com.megvii.facepp.multi.sdk.segment.SegmentConfig;
import com.tencent.bugly.crashreport.CrashReport;

import com.blankj.utilcode.util.RomUtils;
import com.bumptech.glide.request.target.ImageViewTarget;
import app.modules.ads.loader.BannerAdLoader;
import app.beauty.render.image.MaskBitmapLoader;
import app.mvp.base.HotSplashManager;
import app.activate.MainPresenter;
import app.activate.MainView;
import app.activate.MainModel;
import app.activate.MainPresenterImpl;
import app.util.ToastUtil;
import app.util.OssUploader;
import app.util.TimerUtil;
import app.util.AppSettings;
import app.util.ShortcutUtils;
import app.util.ChannelUtils;
import app.util.AppUpdater;
import app.util.ImageLoader;
import app.util.AppInstallChecker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements MainView so the presenter built in createPresenter can hand its results back to the
 * show methods below, and listens for network changes between onCreate and onDestroy.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView, NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * Tab containers. Every click goes to onViewClicked, and NavReceiver reaches the same path by
     * calling performClick on them.
     */
    @BindView(R.id.llMaterial)
    public LinearLayout llMaterial;
    @BindView(R.id.llHome)
    public LinearLayout llHome;
    @BindView(R.id.llLive)
    public LinearLayout llLive;
    @BindView(R.id.llMine)
    public LinearLayout llMine;
    @BindView(R.id.llFace)
    public LinearLayout llFace;
    /**
     * Page positions are never hard-coded; they are always looked up with fragments.indexOf,
     * because the face page is present only when the face switch is on.
     */
    @BindView(R.id.main_viewpager)
    public ViewPager mainViewpager;

    /**
     * The label of the active tab is set selected and every other label is cleared on each switch.
     */
    @BindView(R.id.tvMaterial)
    public TextView tvMaterial;
    @BindView(R.id.tvHome)
    public TextView tvHome;
    @BindView(R.id.tvLive)
    public TextView tvLive;
    @BindView(R.id.tvMine)
    public TextView tvMine;
    @BindView(R.id.tvFace)
    public TextView tvFace;

    /**
     * All four fragments are constructed in onCreate. aiFaceFragment is built even when it is left
     * out of fragments.
     */
    public HomeFragment homeFragment;
    public AIFaceFragment aiFaceFragment;
    public MineFragment mineFragment;
    public MaterialFragment materialFragment;

    /**
     * Page order is home, then face if enabled, then material, then mine. This gives 3 or 4 pages,
     * and the ViewPager adapter and every indexOf lookup depend on it.
     */
    public List<Fragment> fragments = new ArrayList<>();
    // 退出控制
    public boolean exitReady = true;
    /**
     * Root layout that the full-screen guide overlays are added to and removed from.
     */
    @BindView(R.id.cl_group)
    public ConstraintLayout clGroup;
    /**
     * Tab icons. A progress of 0 shows the idle frame; the active tab plays its animation.
     */
    @BindView(R.id.mGTLottieFaceView)
    public LottieAnimationView mLottieFace;
    @BindView(R.id.mGTLottieLiveView)
    public LottieAnimationView mLottieLive;
    @BindView(R.id.mGTLottieHomeView)
    public LottieAnimationView mLottieHome;
    @BindView(R.id.mGTLottieMineView)
    public LottieAnimationView mLottieMine;
    @BindView(R.id.mGTLottieMaterialView)
    public LottieAnimationView mLottieMaterial;
    /**
     * Selected only while the face tab is active, and cleared by the other tab switches.
     */
    @BindView(R.id.cl_tab)
    public ConstraintLayout clTab;
    /**
     * Created on the first update prompt and reused by later version checks.
     */
    public AppUpdater updateDialog;
    /**
     * Pending deep-link payload. It is set to null once a supported type has been acted on, so the
     * same payload is not handled twice.
     */
    public SchemeInfoBean schemeInfo;
    @BindView(R.id.floatImg)
    public ImageView floatImg;
    @BindView(R.id.mlFloatPanel)
    public MoveLayout mlFloatPanel;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public NavReceiver navReceiver;
    /**
     * Shows the dialog. It reads the field at run time, so it shows whichever dialog was built
     * last.
     */
    public Runnable showDialogRunnable = new Runnable() {
        @Override
        public void run() {
            if (dialog != null) {
                dialog.show();
            }
        }
    };
    /**
     * Set by a home tab click or by the back key's jump to home, and cleared at the start of every
     * tab click. onBackPressed reads it: from the material page the first back press jumps home
     * and sets it, and the next press starts the exit countdown.
     */
    public boolean homeTabPending;

    @Override
    public MainPresenter createPresenter() {
        // Binds the presenter to this activity as its view and a fresh MainModel, so replies
        // arrive through the MainView methods here.
        return new MainPresenterImpl(this, new MainModel());
    }

    /**
     * Only push types "9" and "8" are acted on. For a null payload or any other type, nothing
     * happens and schemeInfo stays as it was.
     */
    public final void handleSchemeInfo() {
        // Type "9" opens EquityActivity, passing the push value as equityCode together with the
        // channel and both extra parameters, and then clears the payload.
        if (schemeInfo != null && "9".equals(schemeInfo.getPushType())) {
            Intent intent = new Intent(this, EquityActivity.class);
            intent.putExtra("equityCode", schemeInfo.getPushValue());
            intent.putExtra("pushChannel", schemeInfo.getPushChannel());
            intent.putExtra("pushExtraParam", schemeInfo.getPushExtraParam());
            intent.putExtra("pushExtraParam1", schemeInfo.getPushExtraParam1());
            startActivity(intent);
            schemeInfo = null;
        } else if (schemeInfo != null && "8".equals(schemeInfo.getPushType())) {
            if (AppInstallChecker.isInstalled(this, "com.ss.android.ugc.aweme")) {
                CustomDialog.show(this, R.layout.dialog_guide_new, (customDialog, v) -> {
                    // Closing with the icon drops the payload without opening anything.
                    v.findViewById(R.id.ivClose).setOnClickListener(v1 -> {
                        schemeInfo = null;
                        customDialog.doDismiss();
                    });
                    v.setOnClickListener(v1 -> {
                        customDialog.doDismiss();
                        // The value is read before the field is cleared on the next line, because
                        // the later steps need it.
                        String pushValue = schemeInfo.getPushValue();
                        schemeInfo = null;
                        // pushValue is treated as a URI and handed to whichever app handles
                        // ACTION_VIEW for it.
                        Uri uri = Uri.parse(pushValue);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        startActivity(intent);
                    });
                    ImageView imageView = v.findViewById(R.id.ivImage);
                    ImageLoader.loadUrlImageDefault(this, schemeInfo.getPushExtraParam(), imageView);
                }).setCancelable(false);
            } else {
                ToastUtil.showLongToast("请先安装抖音！");
            }
        }
    }

    // 权限检查由 Permissions 切面完成，通过后才执行方法体
    @Permissions({
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public final void goToTalmeVia() {
        com.blankj.utilcode.util.ActivityUtils.startActivity(TalmeViaActivity.class);
    }

    /**
     * Counts calls per banner id per day and shows the dialog when the count before this call
     * appears in the comma list firstLoginAdShow. For example, with the list "0,2" and no stored
     * count today, 0 is read, 1 is saved and "0" matches, so the dialog shows. The second call
     * that day reads 1 and shows nothing, and the third reads 2 and shows again.
     */
    @Override
    public void showBanner(UserConfigBean.BannerBean.ImgBean imgBean) {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String dateString = formatter.format(currentTime);
        // The key includes today's yyyyMMdd, so the count starts again from 0 each day. The value
        // is read before the increment, so comparisons use the pre-call count.
        int saveIndex = AppSettings.getStore().getInt("CACHE_SAVE_HOME_QR" + imgBean.getId() + dateString, 0);
        AppSettings.getStore().put("CACHE_SAVE_HOME_QR" + imgBean.getId() + dateString, saveIndex + 1);
        String firstLoginAdShow = imgBean.getFirstLoginAdShow();
        // An empty list still advances the counter but never shows anything.
        if (TextUtils.isEmpty(firstLoginAdShow)) {
            return;
        }
        String[] items = firstLoginAdShow.split(",");
        for (String item : items) {
            // The match is an exact string compare; list items are not trimmed, so " 2" would not
            // match 2.
            if (("" + saveIndex).equalsIgnoreCase(item)) {
                // Overwrites the shared dialog field, which showDialogRunnable and onDestroy both
                // read.
                dialog = new Dialog(this, R.style.dialog);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                View dialogContentView = View.inflate(this, R.layout.dialog_guide_new, null);
                ImageView ivImage = dialogContentView.findViewById(R.id.ivImage);
                // A tap on the content sends the presenter's void request, follows the banner's
                // target and dismisses.
                dialogContentView.setOnClickListener(v -> {
                    presenter.sendVoidRequest();
                    imgBean.gotoTarget(this);
                    dialog.dismiss();
                });
                dialogContentView.findViewById(R.id.ivClose).setOnClickListener(v -> dialog.dismiss());
                dialog.setContentView(dialogContentView);
                // The dialog is not shown here; it waits for the GIF to arrive, and the callback
                // then schedules the show only if the activity is resumed.
                ImageLoader.loadGifImage(this, imgBean.getImage_text(), new ImageViewTarget<GifDrawable>(ivImage) {
                    @Override
                    public void setResource(@Nullable GifDrawable resource) {

                        try {
                            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                                ivImage.setImageDrawable(resource);
                                // The dialog is shown 500 ms after the image is ready, through
                                // showDialogRunnable. onPause removes that callback, so a pause
                                // inside the delay cancels the showing.
                                ThreadUtils.runOnUiThreadDelayed(showDialogRunnable, 500L);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Stops at the first match, so a count listed twice still builds only one dialog.
                break;
            }
        }
    }

    /**
     * Shared by showBanner, showDialogRunnable and onDestroy; it holds only the most recently
     * built banner dialog.
     */
    public Dialog dialog;

    /**
     * A new schemeInfoBean extra replaces the pending payload. Without one, any payload still
     * pending is handled again.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.getExtras();
        if (intent.getExtras() != null && intent.getExtras().get("schemeInfoBean") != null) {
            schemeInfo = (SchemeInfoBean) intent.getExtras().get("schemeInfoBean");
        }
        handleSchemeInfo();
    }

    /**
     * On the vivo device whose Build.MODEL equals the listed value, the SDK setup is skipped and
     * sdkInitialized is set at once. Everywhere else the model bytes are read from the asset, then
     * the handle, face detection and landmark detection are set up on the calling thread, and
     * segmentation follows on a worker thread.
     */
    public final void initFaceEngine() {
        if (RomUtils.isVivo() && Build.MODEL.equals("V2219A")) {
            MyApplication.sdkInitialized = true;
        } else {
            FaceppApi.getInstance().setLogLevel(4);
            int result;
            byte[] buff = MaskBitmapLoader.readAssetBytes(this, "others/yijianchengpian");

            // The return code is only logged; the detection setup below runs whatever it is.
            result = FaceppApi.getInstance().initHandle(buff);
            LogUtils.d("旷视返回值", "result", result);

            // 初始化人脸检测sdk
            FaceDetectApi.getInstance().initFaceDetect();
            //初始化大点
            DLmkDetectApi.getInstance().initDLmkDetect();

            // Segmentation setup runs off the main thread. The flag is written back on the UI
            // thread and only on a return code of 0; any other code leaves sdkInitialized
            // unchanged.
            new Thread(() -> {
                // 初始化分割
                SegmentConfig segmentConfig = new SegmentConfig();
                segmentConfig.setThreadCount(2);
                segmentConfig.setSegmentMode(1);
                segmentConfig.setSmooth(false);
                final int finalRetCode = BodySegmentApi.getInstance().initBodySegment(segmentConfig);
                LogUtils.d("旷视返回值", "finalRetCode", finalRetCode);
                runOnUiThread(() -> {
                    if (finalRetCode == 0) {
                        MyApplication.sdkInitialized = true;
                    }
                });
            }).start();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * A launch payload is only stored here. It is handled later, in showVersionCheck, once the
     * checkAppVersion request started at the end of this method has replied.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("走什么渠道包", "1111");
        // With the live switch on, the live tab is hidden.
        if (AppSettings.isLiveSwitch()) {
            llLive.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        if (intent.getExtras() != null && intent.getExtras().get("schemeInfoBean") != null) {
            schemeInfo = (SchemeInfoBean) intent.getExtras().get("schemeInfoBean");
        }
        // Closes every other activity so this screen is the only one left in the stack.
        com.blankj.utilcode.util.ActivityUtils.finishOtherActivities(MainActivity.class);
        hideToolbar();

        initFaceEngine();

        RecordConfigBean configBean = AppSettings.getRecordConfig();
        // The resolution config is requested unless both edit flags are already set.
        if (!configBean.isEditRecord() || !configBean.isEditVirtual()) {
            presenter.loadResolutionConfig();
        }
        // 首页
        homeFragment = new HomeFragment();
        new CopywritingFragment();

        // AI形象
        aiFaceFragment = new AIFaceFragment();

        // 个人中心
        mineFragment = new MineFragment();

        fragments.add(homeFragment);
        if (AppSettings.isFaceSwitch()) {
            fragments.add(aiFaceFragment);
        }
        materialFragment = new MaterialFragment();

        fragments.add(materialFragment);
        fragments.add(mineFragment);
        llFace.setVisibility(AppSettings.isFaceSwitch() ? View.VISIBLE : View.GONE);

        mainViewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps every page alive off screen: with four pages the limit is 3, so no fragment is
        // torn down on a tab switch.
        mainViewpager.setOffscreenPageLimit(fragments.size() - 1);
        // Home starts selected; progress 1 shows its final frame without playing the animation.
        mLottieHome.setProgress(1);
        tvHome.setSelected(true);


        // 初始化接收器
        navReceiver = new NavReceiver();

        // 创建 IntentFilter 并添加要接收的广播 action
        IntentFilter filter = new IntentFilter();
        // These four actions map one to one onto the tab containers in NavReceiver.
        filter.addAction("go_to_home_action");
        filter.addAction("go_to_face_action");
        filter.addAction("go_to_mine_action");
        filter.addAction("go_to_material_action");

        // 注册广播接收器
        registerReceiver(navReceiver, filter);

        // Stores the device level for other code to read from the settings store.
        AppSettings.getStore().put("device_level", ChannelUtils.getDeviceLevel(this));
        // 注册网络监听
        NetworkUtils.registerNetworkStatusChangedListener(this);
        // Record config and the crash-report user id are set only for a logged-in user.
        if (AppSettings.isLoggedIn()) {
            presenter.loadRecordConfig();
            CrashReport.setUserId("" + AppSettings.getUserId());
        }
        // The first launch shows the home guide overlay first. The banner loads only after the
        // guide is tapped, and the guide flag is saved then, so later launches load it directly.
        // Its reply closes the wait dialog.
        if (!AppSettings.isGuideHome()) {
            GuideView guideView = new GuideView(this);
            guideView.setOnGuideListener(new GuideView.OnFinishListener() {
                @Override
                public void onFinish() {
                    clGroup.removeView(guideView);
                    AppSettings.setGuideHome(true);
                    showWaitDialog("");
                    presenter.loadBanner();
                }
            });
            guideView.setGuideType(1);
            clGroup.addView(guideView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            presenter.loadBanner();
        }
        // The shortcuts reply arrives in showShortCuts, and the version reply arrives in
        // showVersionCheck, which also handles the scheme.
        presenter.loadShortCuts();

        OssUploader.getInstance().refreshStsToken();
        presenter.checkAppVersion();
        initInterstitialAd();
        HotSplashManager.registerHotSplashCallback();
    }

    /**
     * Stops any running animation and returns the icon to its idle frame.
     */
    public final void resetLottieView(LottieAnimationView lottieAnimationView) {
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setProgress(0);
    }

    /**
     * Selects the home page visually and in the pager without touching homeTabPending; its two
     * callers set that themselves.
     */
    public final void selectHomeTab() {
        // 重置所有动画
        resetLottieView(mLottieLive);
        resetLottieView(mLottieFace);
        resetLottieView(mLottieMine);
        resetLottieView(mLottieMaterial);

        // 更新标签选中状态
        clTab.setSelected(false);
        tvHome.setSelected(true);
        tvLive.setSelected(false);
        tvFace.setSelected(false);
        tvMaterial.setSelected(false);
        tvMine.setSelected(false);

        // 播放当前标签动画
        mLottieHome.playAnimation();

        // 切换页面
        mainViewpager.setCurrentItem(fragments.indexOf(homeFragment), false);

        if (homeFragment != null) {
            // Passes the home page index on to the home fragment's own tab handling.
            homeFragment.selectTab(fragments.indexOf(homeFragment));
        }
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {

    }

    /**
     * A toast is shown on disconnect; reconnecting does nothing.
     */
    @Override
    public void onDisconnected() {
        ToastUtil.showLongToast("网络连接已断开");
    }

    public GMInterstitialFullADManager adManager;

    /**
     * Does nothing while ads are disabled. The manager is created once, tied to this lifecycle,
     * and every call requests a fresh interstitial load.
     */
    public void initInterstitialAd() {
        if (!AppSettings.isAdEnabled()) {
            return;
        }
        if (adManager == null) {
            adManager = BannerAdLoader.create(getLifecycle(),this);
        }
        String sceneId = "INTERSTITIAL_AD_UNIT_ID";
        adManager.loadAd(this, sceneId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // User info is refreshed on every resume while logged in; showUserInfo saves the reply.
        if (AppSettings.isLoggedIn()) {
            presenter.loadUserInfo();
        }
    }

    /**
     * 广播接收器内部类
     */
    public class NavReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 获取 action
            if (intent != null && intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "go_to_home_action":
                        com.blankj.utilcode.util.ActivityUtils.finishOtherActivities(MainActivity.class);
                        llHome.performClick();
                        break;

                    case "go_to_face_action":
                        com.blankj.utilcode.util.ActivityUtils.finishOtherActivities(MainActivity.class);
                        llFace.performClick();
                        break;

                    case "go_to_mine_action":
                        com.blankj.utilcode.util.ActivityUtils.finishOtherActivities(MainActivity.class);
                        llMine.performClick();
                        break;

                    case "go_to_material_action":
                        com.blankj.utilcode.util.ActivityUtils.finishOtherActivities(MainActivity.class);
                        llMaterial.performClick();
                        break;
                }
            }
        }
    }

    @OnClick({R.id.llMaterial, R.id.llHome, R.id.llMine, R.id.llFace, R.id.llLive})
    public void onViewClicked(View view) {
        homeTabPending = false;
        // The window is marked FLAG_SECURE only when the face tab is chosen while recording is not
        // allowed and the screen is not being recorded. Any other tab, including live, clears the
        // flag.
        if (!AppSettings.isAllowRecord() && !AppSettings.isRecordingScreen() && view.getId() == R.id.llFace) {

            // 添加FLAG_SECURE标志
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {

            // 清除FLAG_SECURE标志
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        switch (view.getId()) {
            // The live tab opens a separate activity and leaves the current tab selection
            // unchanged.
            case R.id.llLive:
                goToTalmeVia();
                break;
            case R.id.llMine:
                // The switch happens only if ensureLoggedIn returns true; otherwise the current
                // page stays.
                if (AppSettings.ensureLoggedIn()) {
                    // 动画处理
                    resetLottieView(mLottieHome);
                    resetLottieView(mLottieLive);
                    resetLottieView(mLottieFace);
                    resetLottieView(mLottieMaterial);

                    // 更新标签状态
                    clTab.setSelected(false);
                    tvLive.setSelected(false);
                    tvMine.setSelected(true);
                    tvFace.setSelected(false);
                    tvMaterial.setSelected(false);
                    tvHome.setSelected(false);

                    // 播放当前标签动画
                    mLottieMine.playAnimation();

                    // 切换页面
                    mainViewpager.setCurrentItem(fragments.indexOf(mineFragment), false);
                }
                break;
            case R.id.llHome:
                homeTabPending = true;
                selectHomeTab();

                break;
            case R.id.llFace:
                // On the very first visit FirstGoActivity opens once, and the face page is still
                // selected underneath it.
                if (AppSettings.isFirstFace()) {
                    com.blankj.utilcode.util.ActivityUtils.startActivity(FirstGoActivity.class);
                    AppSettings.setFirstFace(false);
                }
                // 动画处理
                resetLottieView(mLottieHome);
                resetLottieView(mLottieLive);
                resetLottieView(mLottieMine);
                resetLottieView(mLottieMaterial);
                // 标签状态更新
                clTab.setSelected(true);
                tvLive.setSelected(false);
                tvFace.setSelected(true);
                tvHome.setSelected(false);
                tvMaterial.setSelected(false);
                tvMine.setSelected(false);

                // 播放当前标签动画
                mLottieFace.playAnimation();


                // 执行页面跳转
                mainViewpager.setCurrentItem(fragments.indexOf(aiFaceFragment), false);
                break;
            case R.id.llMaterial:
                if (AppSettings.ensureLoggedIn()) {
                    // The copy guide overlay is added on the first visit, and its flag is saved
                    // only when it is tapped through. The tab switch below happens either way.
                    if (!AppSettings.isGuideCopy()) {
                        GuideView guideView = new GuideView(this);
                        guideView.setOnGuideListener(new GuideView.OnFinishListener() {
                            @Override
                            public void onFinish() {
                                clGroup.removeView(guideView);
                                AppSettings.setGuideCopy(true);

                            }

                        });
                        guideView.setGuideType(5);
                        clGroup.addView(guideView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    resetLottieView(mLottieHome);
                    resetLottieView(mLottieFace);
                    resetLottieView(mLottieLive);
                    resetLottieView(mLottieMine);
                    clTab.setSelected(false);
                    tvLive.setSelected(false);
                    tvMine.setSelected(false);
                    tvFace.setSelected(false);
                    tvMaterial.setSelected(true);
                    tvHome.setSelected(false);
                    mLottieMaterial.playAnimation();

                    mainViewpager.setCurrentItem(fragments.indexOf(materialFragment), false);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Off the home page, and unless home was just chosen, back jumps to home instead of
        // starting the exit countdown.
        if (!homeTabPending && mainViewpager.getCurrentItem() != fragments.indexOf(homeFragment)) {
            selectHomeTab();
            homeTabPending = true;
            return;
        }
        if (exitReady) {
            exitReady = false;
            ToastUtil.showLongToast("再按一次返回键退出");
            // After three seconds exitReady returns to true, so a second press must come within
            // that window to exit.
            TimerUtil.startDelayed(3000L, aLong -> exitReady = true);
        } else {
            // 退出程序
            finish();
            // The process is ended right after finish, so nothing keeps running once the second
            // back press exits.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    public void onPause() {
        // Only the pending show is cancelled; a dialog already on screen stays until dismissed.
        super.onPause();
        // 移除所有回调，防止Dialog泄漏
        ThreadUtils.getMainHandler().removeCallbacks(showDialogRunnable);
    }

    @Override
    public void onDestroy() {
        // Undoes the registrations from onCreate, closes a visible banner dialog and stops the
        // exit timer.
        super.onDestroy();
        if (navReceiver != null) {
            unregisterReceiver(navReceiver);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        TimerUtil.disposeTimer();
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
    }

    @Override
    public void showUserInfo(UserInfoBean infoBean) {
        // The user info is only persisted; no view is updated here.
        AppSettings.saveUserInfo(infoBean);
    }

    @Override
    public void showVersionCheck(CheckVersionBean bean) {
        // The banner is loaded from onCreate, not here. A stored
        // "scheme" URI is parsed into schemeInfo and then cleared, so it is handled once.
        String schemeValue = AppSettings.getStore().getString("scheme");
        // For example, a stored URI whose query is pushType=9&pushValue=abc yields type "9" and
        // value "abc"; a missing parameter becomes null, and the fifth field is always empty.
        if (!TextUtils.isEmpty(schemeValue)) {
            Uri uri = Uri.parse(schemeValue);
            String pushChannel = uri.getQueryParameter("pushChannel");
            String pushType = uri.getQueryParameter("pushType");
            String pushValue = uri.getQueryParameter("pushValue");
            String pushExtra = uri.getQueryParameter("pushExtraParam");
            schemeInfo = new SchemeInfoBean(pushChannel, pushType, pushValue, pushExtra, "");
            AppSettings.getStore().put("scheme", "");
        }
        handleSchemeInfo();
        // A null bean still lets the scheme handling above run. Only the update prompt
        // is skipped.
        if (bean == null) {
            return;
        }
        // The updater runs when isNewVersion() returns false, and an is_force value of 1 makes the
        // prompt forced.
        if (!bean.isNewVersion()) {
            if (updateDialog == null) {
                updateDialog = new AppUpdater(this);
            }
            updateDialog.startUpdate(bean.getVersion(), bean.getDownload(), bean.getContent(), bean.getIs_force() == 1);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    @Override
    public void showShortCuts(@NonNull List<ShortCutInfoBean> shortCutInfoBeans) {
        List<ShortcutInfo> shortcutInfos = new ArrayList<>();
        for (ShortCutInfoBean shortCutInfoBean : shortCutInfoBeans) {
            shortcutInfos.add(ShortcutUtils.buildShortcut(this, shortCutInfoBean));
        }
        ShortcutUtils.removeAllShortcuts(this);
        ShortcutUtils.setDynamicShortcuts(this, shortcutInfos);
    }


}
