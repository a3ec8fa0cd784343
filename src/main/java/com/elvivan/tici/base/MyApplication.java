/*
 * Application entry that sets app-wide defaults and starts third-party SDKs. A static block gives
 * every SmartRefreshLayout the same header, footer and setup before any is built. onCreate stores
 * the singleton and always sets up the API client and resources, but runs initAllSdks only once
 * the user agreement is accepted. initAllSdks reads device identifiers, then starts crash
 * reporting, the exception chain, dialog style, utilities, push and verification, ads, customer
 * service, rich text, analytics and video playback.
 */
package com.elvivan.tici.base;

import android.app.Application;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.tici.R;
import com.elvivan.tici.function.contactus.GlideGifImagerLoader;
import com.elvivan.tici.function.contactus.ServiceIMActivity;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;
import com.zzhoujay.richtext.RichText;
import com.github.gzuliyujiang.oaid.DeviceID;
import app.modules.ads.loader.BannerAdLoader;
import app.network.ApiClient;
import app.chat.image.UnicornGlideImageLoader;
import app.util.AppSettings;
import app.util.DeviceInfoUtil;
import app.media.resource.ResourceUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class MyApplication extends Application {
    public static MyApplication instance;
    public static boolean sdkInitialized = false;

    static {
        // 修改初始化尾部文字
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "";
        // Runs for each new SmartRefreshLayout that has no header of its own. It turns auto
        // load-more on, keeps the footer after no-more-data, applies shared colors and builds a
        // MaterialHeader with a white spinner.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setEnableAutoLoadMore(true);
            layout.setEnableFooterFollowWhenNoMoreData(true);
            layout.setPrimaryColorsId(R.color.c_e6e6ea, R.color.c_666666);
            MaterialHeader materialHeader = new MaterialHeader(context);
            materialHeader.setProgressBackgroundColorSchemeResource(R.color.c_272727);
            materialHeader.setColorSchemeResources(android.R.color.white);
            return materialHeader;
        });
        // 设置全局的 Footer 构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            layout.setEnableAutoLoadMore(true);
            layout.setEnableFooterFollowWhenNoMoreData(true);
            layout.setPrimaryColorsId(R.color.c_e6e6ea, R.color.c_666666);
            return new ClassicsFooter(context);
        });

        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            //关闭 Egg
            layout.getLayout().setTag("close egg");
        });
    }

    /**
     * Null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Reads the process command line from /proc. The file ends in NUL bytes, which trim removes
     * because it strips every character up to a space. Any read error gives null, and the reader
     * is closed on every path.
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    public final void initAppSdk(Application app) {
        BannerAdLoader.init("", app, app.getResources().getString(R.string.app_name), false);
    }

    public final void initLibraries() {
        Utils.init(this);
        CrashUtils.init();
        //隐藏日志
        LogUtils.getConfig().setLogSwitch(false);
    }

    public final void initCrashReport() {
        String packageName = getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // Crash uploads are enabled only in the main process, whose name equals the package name,
        // or when the name could not be read.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(this, strategy);
    }

    public final void initDialogStyle() {
        // Global style for the dialog library: iOS look, light theme and gray button text.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        TextInfo textInfo = new TextInfo();
        textInfo.setFontColor(ContextCompat.getColor(this, R.color.c_898989));
        DialogSettings.buttonTextInfo = textInfo;

        DialogSettings.buttonPositiveTextInfo = new TextInfo();
    }

    public final void initJPush(Application app) {
        // Location-based collection is turned off in each SDK and collection consent is granted
        // before verification starts. The result callback only logs its code and content.
        JCoreManager.setLBSEnable(app, false);
        JPushInterface.setLbsEnable(app,false);
        JVerificationInterface.setLocationEanable(app,false);
        JCollectionAuth.setAuth(app, true);
        JVerificationInterface.setDebugMode(false);
        JVerificationInterface.init(MyApplication.this, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String content) {
                LogUtils.d("极光一键登录返回", code, content);
            }
        });
    }

    public void initAllSdks() {
        // The identifier reads share one try block, so a failure there skips the rest of that
        // block but not the SDK start-up below.
        try {
            AppSettings.setMac(DeviceUtils.getMacAddress());
            AppSettings.setAndroidId(DeviceUtils.getAndroidID());
            DeviceID.register(this);
            DeviceInfoUtil.init(this);
            AppSettings.setImei(DeviceID.getClientId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        initCrashReport();
        initExceptionHandler();
        initDialogStyle();
        initLibraries();
        initJPush(this);
        initAppSdk(this);
        initCustomerService(this);

        RichText.initCacheDir(this);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        // 页面统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // 视频播放系统设置
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                //使用内置安卓播放器
                .setPlayerFactory(AndroidMediaPlayerFactory.create())
                .build());
    }

    public final void initExceptionHandler() {
        // Wraps whichever default handler is installed when this runs. Each uncaught exception is
        // reported to CrashReport and then passed on, so the old handler still decides how the
        // process ends.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            CrashReport.postCatchedException(throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    public final void initCustomerService(Application app) {
        YSFOptions options = new YSFOptions();
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        // Notifications from the customer-service SDK use the launcher icon and open
        // ServiceIMActivity when tapped.
        config.notificationSmallIconId = R.mipmap.ic_launcher;
// 通知栏点击跳转事件
        config.notificationEntrance = ServiceIMActivity.class;
// 设定通知栏的extra信息
        config.notificationExtraType = NotificationExtraTypeEnum.MESSAGE;

// 自定义Gif加载
        options.gifImageLoader = new GlideGifImagerLoader(app);
        options.statusBarNotificationConfig = config;
// 初始化
        String appKey = "";
        // config returns a status string that is only logged.
        String configStr = Unicorn.config(app, appKey, options, new UnicornGlideImageLoader(app));
        LogUtils.d("", appKey, configStr);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance works for anything run during start-up.
        instance = this;
        ApiClient.getInstance().init();
        // SDKs that read device data start only after the agreement is accepted. ApiClient and
        // ResourceUtils are set up on every launch.
        if (AppSettings.isAcceptAgreement()) {
            initAllSdks();
        }
        ResourceUtils.register(this);
    }
}
