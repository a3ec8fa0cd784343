/*
 * Base splash Activity that takes a launch through the user agreement, device-number and login
 * setup, an optional splash ad, and finally a guide page, a forced-pay page or the main page. The
 * agreement flow leads to startToRequestDeviceNo, and the "EventLogin_1" bus event leads to
 * loginSuccess, which requests the ad and starts the login calls on splashApiManager. Ad callbacks
 * and two countdown timers set isPendingJump when the ad is finished, failed, closed or timed out.
 * The routing methods set isJumpDeferred instead of navigating while an enabled ad is still
 * pending. Whichever side comes second calls startActivityAndPreloadAds, and onResume also
 * navigates once isPendingJump is set.
 */
package com.elvivan.module.basepage.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.ad.base.BaseAdProvider
import ad.AdProvider
import ads.SplashAdManager
import ads.callback.AdListener
import ad.SplashAd
import config.AppConfigCache
import app.annotation.SingleClick
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.module.basepage.activity.SplashCountDownListener
import com.elvivan.module.auth.constant.AuthConstant
import com.elvivan.module.basepage.app.BaseApp
import com.elvivan.module.basepage.util.CSBaseSplashApiManager
import com.elvivan.module.basepage.widget.dialog.CSUserAgreementXPopup
import NorveTia.SwitchConfigManager as AppSwitchConfig
import config.LaunchHelper
import device.DeviceIdHelper
import event.MessageEvent
import Router.visibleOrGone
import json.JsonUtils
import local.AgreementPopupHelper
import local.flags.LocalFlagMMKVUtil
import app.login.popup.MobileLoginPopups
import me.charity.core.base.activity.BaseBindingActivity
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.XPopup
import remoteconfig.RemoteConfigManager
import app.servicecenter.EventReporter
import Router.Navigator
import service.ServiceLocator
import app.cover2.ToastHelper
import app.user.UserInfoManager

/**
 * Subclasses supply the binding plus adContainerView and adLayoutGroup; if either is null,
 * requestSplashAD never requests an ad.
 */
abstract class BaseSplashBindingActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {


    /**
     * Reset at several stages; it is the base for the logged durations and for the 2000 ms OAID
     * wait window in checkOAIDGet.
     */
    var launchTimeMillis = 0L
    private var isSplashPending = false
    /**
     * Set when an ad becomes ready before the page is resumed; onResume consumes it to show the ad
     * once.
     */
    private var isAdResumeRequired = false
    var isHotSplashShown = false
    /**
     * True once the ad no longer blocks navigation (load timeout, render timeout, failure or
     * close); routing then jumps directly instead of deferring.
     */
    private var isPendingJump = false
    /**
     * Set only in onAdReady; it stops the 10 second load timeout from forcing a jump after an ad
     * did arrive.
     */
    var isAdLoaded = false
    /**
     * Time of the previous back press, compared against the 2000 ms double-press window in
     * onKeyDown.
     */
    private var lastBackPressTime = 0L


    /**
     * 延迟跳转标识 - 开屏广告仍在展示时暂存此变量，广告结束后据此跳转
     */
    internal var isJumpDeferred = false


    /**
     * 已跳转到引导页或支付页
     */
    private var hasPendingRoute = false


    /**
     * 是否允许退出应用（双击返回）
     */
    private var isExitPromptAllowed = true


    /**
     * 广告加载倒计时
     */
    private val madLoadTimerHolder = lazy {
        // 10 second load timeout ticking every second, tied to this lifecycle. If no ad is ready
        // by then, the jump is marked pending, and navigation happens now only if routing was
        // already deferred; otherwise the next routing call or onResume picks it up.
        CountDownTimer(lifecycle, 10 * 1000L, 1000L).apply {
            setCountDownListener(object : CountDownTimer.CountDownListener {
                override fun onFinish() {
                    // 广告加载超时
                    if (!isAdLoaded) {
                        isPendingJump = true
                        if (isJumpDeferred) {
                            startActivityAndPreloadAds()
                        }
                    }
                }
            })
        }
    }

    /**
     * 广告播放时间
     * 超过进入首页
     */
    private val adRenderSuccessTimerHolder = lazy {
        // 5 second cap on ad display, started when the ad is shown, so the page leaves even if the
        // ad never reports a close.
        CountDownTimer(lifecycle, 5 * 1000L, 1000L).apply {
            setCountDownListener(object : CountDownTimer.CountDownListener {
                override fun onFinish() {
                    isPendingJump = true
                    if (isJumpDeferred) {
                        startActivityAndPreloadAds()
                    }
                }
            })
        }
    }

    /**
     * These getters create each timer lazily on first use, so requestSplashAD and onResume share
     * the same instances.
     */
    val mADLoadCountDownTimer: CountDownTimer get() = madLoadTimerHolder.value
    val mAdLoadRenderSuccessCountDownTimer: CountDownTimer get() = adRenderSuccessTimerHolder.value

    //穿山甲开屏广告管理器
    private val gromoreAdsProviderHolder = lazy {
        // The provider may return null; mGMSplashADManager is then null and requestSplashAD
        // disables the splash ad. The listener is attached once, when the manager is first
        // created.
        BaseAdProvider.getAdSplash(this)?.apply {
            setAdListener(object : AdListener {
                override fun onAdReady(ad: SplashAdManager) {
                    isAdLoaded = true
                    // onResume attaches the loaded ad to adContainerView and hides adLayoutGroup,
                    // so display waits until the page is in the foreground, unless it already is.
                    isAdResumeRequired = true
                    if (this@BaseSplashBindingActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        isAdResumeRequired = false
                        mAdLoadRenderSuccessCountDownTimer.start()
                        adLayoutGroup?.visibleOrGone = false
                        mGMSplashADManager?.showAd(adContainerView)
                    }
                    // Subclass hook, called whether or not the ad is displayed immediately.
                    onZEGSplashAdLoadSuccess()
                }

                // A failed load is treated like a timeout: navigation is unblocked and happens now
                // only if a route was already deferred.
                override fun onAdFailed(errorCode: Int, errorMessage: String) {
                    isPendingJump = true
                    onZEGSplashAdLoadFailed()
                    if (isJumpDeferred) {
                        startActivityAndPreloadAds()
                    }
                }

                // The show tracking callback only forwards to the two subclass hooks, passing ecpm
                // and networkType through.
                override fun trackEvent(ecpm: String, networkType: String) {
                    onAdvShow()
                    onZEGSplashAdShow(ecpm, networkType)
                }

                // Closing the ad unblocks navigation the same way as the timers.
                override fun onAdClosed() {
                    isPendingJump = true
                    if (isJumpDeferred) {
                        startActivityAndPreloadAds()
                    }
                }
            })
        }
    }

    val mGMSplashADManager: SplashAd? get() = gromoreAdsProviderHolder.value

    //开屏广告容器
    abstract val adContainerView: ViewGroup?

    private val apiManager = lazy {
        // Created lazily; its login listener delegates back to this activity.
        CSBaseSplashApiManager(this).apply {
            setLoginListener(LoginCallbackDelegate(this@BaseSplashBindingActivity))
        }
    }

    val splashApiManager: CSBaseSplashApiManager get() = apiManager.value


    abstract val adLayoutGroup: ViewGroup?

    //开屏广告位id
    private var splashSpaceId: String = ""
    private var isSplashAdEnabled = true
    /**
     * Each of these three overrides returns the opposite of the base class answer.
     */
    override fun isCanShowHotSplash(): Boolean =
        !super.isCanShowHotSplash()

    override fun isCreateBaseTitleBar(): Boolean =
        !super.isCreateBaseTitleBar()

    override fun isRegisterEventBus(): Boolean =
        !super.isRegisterEventBus()

    fun getIsAcceptAgreement(): Boolean {
        return LocalFlagMMKVUtil.isAcceptAgreement2()
    }


    /**
     * When the agreement was accepted earlier, the device number is requested at once; otherwise
     * the agreement popup flow runs first and reaches the same request through
     * acceptAgreementOpreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.i("splash time loginSuccess onCreate:${System.currentTimeMillis() - BaseApp.applicationTime}")
        launchTimeMillis = System.currentTimeMillis()
        if (LocalFlagMMKVUtil.isAcceptAgreement2()) {
            startToRequestDeviceNo()
        } else {
            startUserAgreementTimer()
        }
    }
    /**
     * After loginSuccess sets isExitPromptAllowed to false, back is swallowed. Otherwise two
     * presses within 2000 ms close all activities. For example, presses at t=0 and t=1500 exit,
     * while a press at t=2500 only shows the toast again and restarts the window.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExitPromptAllowed) return true
            val now = System.currentTimeMillis()
            if (now - lastBackPressTime > 2000) {
                lastBackPressTime = now
                ToastHelper.show("再按一次退出应用")
            } else {
                ActivityUtils.finishAllActivities()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reports the "home.enter" event each time this page finishes.
     */
    override fun finish() {
        ServiceLocator.getMobClickService()?.onEventObject(this, "home.enter")
        super.finish()
    }

    /**
     * Only "EventLogin_1" is handled; every other tag is ignored.
     */
    override fun messageEventBusMain(messageEvent: MessageEvent) {
        when (messageEvent.tag) {
            //重新登录后执行
            "EventLogin_1" -> {
                if (AppSwitchConfig.isStartGuideVIPActivity2) splashApiManager.onLoginRetry()
                if (AppSwitchConfig.isCanOpenScreenPay) splashApiManager.onLogout()
                loginSuccess()
            }

        }
    }

    /**
     * The splash request starts before the login calls, so ad loading overlaps login setup.
     * Back-to-exit is disabled from here on.
     */
    open fun loginSuccess() {
        LogUtils.i("splash time loginSuccess loginSuccess:${System.currentTimeMillis() - launchTimeMillis}")
        launchTimeMillis = System.currentTimeMillis()
        requestSplashAD()
        isExitPromptAllowed = false
        val buildBean = CSCustomEventBean()
        buildBean.eventName = "app_launch"
        buildBean.extendAttribute1 = "cold"
        EventReporter.reportCustomEvent(this, buildBean)
        //登录初始化
        splashApiManager.onLoginStart()
        splashApiManager.onTouristLogin()
        splashApiManager.onRiskAuth()
        splashApiManager.onTokenRefresh()
        splashApiManager.onAccountSwitch()
    }

    /**
     * 请求开屏广告
     */
    fun requestSplashAD() {
        // The enabled flag starts from the cached config and is overridden by the remote scene
        // status (1 means enabled). It is forced off if any view or the ad manager is missing, or
        // on the first launch without the first-launch switch.
        launchTimeMillis = System.currentTimeMillis()
        isSplashAdEnabled = AppConfigCache.isSplashAdOpen()
        val sceneConfig = RemoteConfigManager.getSceneConfig("gromoreSplash", "spashCodeLaunch")
        var spaceId = ""
        sceneConfig?.let {
            JsonUtils.fromJson(it.toString(), ADSenceConfigBean::class.java)?.let { bean ->
                isSplashAdEnabled = bean.status == 1
                bean.spaceId?.let { id -> spaceId = id }
            }
        }
        if (adLayoutGroup == null || adContainerView == null || mGMSplashADManager == null) {
            isSplashAdEnabled = false
        }
        // A missing service center counts as false. For example, when launchCount is 1 and there
        // is no service center, no ad is requested.
        val isFirstLaunchSplash = ServiceLocator.getServiceCenter()?.let { it.config.isFirstLaunchSplashAdEnabled() } == true
        if (LocalFlagMMKVUtil.launchCount <= 1 && !isFirstLaunchSplash) {
            isSplashAdEnabled = false
        }
        // When disabled, no timer starts, and the routing methods navigate directly because
        // isSplashAdEnabled is false.
        if (!isSplashAdEnabled) {
            return
        }
        // The space id stays empty when the scene config is missing or carries no spaceId.
        splashSpaceId = spaceId
        val buildBean = CSCustomEventBean()
        buildBean.eventName = "request_splash_ad"
        buildBean.extendAttribute1 = splashSpaceId
        buildBean.extendAttribute2 = "1"
        EventReporter.reportCustomEvent(this, buildBean)
        onZEGSplashAdStartRequest(spaceId)
        ServiceLocator.getMobClickService()?.let {
            val map = LinkedHashMap<String, Any>()
            map["ad_position_id"] = spaceId
            map["ad_channel"] = "1"
            it.onEventObject(this, "splash_ad_request", map)
        }
        // The load timer starts before loadAd, so the 10 seconds count from the request.
        mADLoadCountDownTimer.start()
        mGMSplashADManager?.loadAd(spaceId)
        LogUtils.i("baseSpalshMvp", "loadSplashAD")
    }


    //检测oaid获取
    fun checkOAIDGet() {
        // Polls every 200 ms while the OAID is empty and not yet fetched, but only inside 2000 ms
        // after launchTimeMillis, so there are about 10 retries at most before the device number
        // is requested anyway.
        if (DeviceIdHelper.oaid.isEmpty() && !DeviceIdHelper.isGetOAID && System.currentTimeMillis() - launchTimeMillis < 2000) {
            Handler(Looper.getMainLooper()).postDelayed({ checkOAIDGet() }, 200)
            return
        }
        LogUtils.i("checkOAIDGet:time:${System.currentTimeMillis() - launchTimeMillis} isGetOAID:${DeviceIdHelper.isGetOAID}  oaid:${DeviceIdHelper.oaid}")
        startToRequestDeviceNo()
    }

    /**
     * Default handling shows the phone verification popup; subclasses may override it.
     */
    open fun touristLoginFailed() {
        MobileLoginPopups.showPhoneVerifyPopup(this)
    }

    /**
     * 用户风控回调
     */
    open fun requestUserRiskAuthCallback() {
        // Chooses between the guide page and the pay-or-main routing, based on the remote switch.
        if (AppSwitchConfig.isStartGuideVIPActivity2) {
            gotoGuidePage()
        } else {
            requestForcePaySenceOrGotoMainPage()
        }


        LogUtils.i("splash time loginSuccess requestUserRiskAuthCallback:${System.currentTimeMillis() - launchTimeMillis}")
    }

    open fun startLogin() {

    }

    @SingleClick
    open fun showRetainXPopup() {
        AgreementPopupHelper.showRetainPopup(this) { acceptAgreementOpreate() }
    }


    /**
     * 开屏支付或进入首页
     */
    fun requestForcePaySenceOrGotoMainPage() {
        // The launch is marked in both branches; the mode is applied only when the launch type is
        // enabled.
        if (AppConfigCache.isLaunchTypeEnabled()){
            LaunchHelper.markLaunch(this)
            LaunchHelper.applyMode(this, LaunchHelper.getMode())
        }else{
            LaunchHelper.markLaunch(this)
        }
        val authType = ServiceLocator.getUserOperateService()?.getAuthType()
        val isAgreementRequired = ServiceLocator.getSubModuleInitService()?.isAgreementRequired()
        // Forced pay runs when the switch is on and the agreement requirement is not false (null
        // counts), the auth type is unknown, or it exceeds 1. For example, false with authType 1
        // skips pay, while authType 2 goes to pay.
        if (AppSwitchConfig.isCanOpenScreenPay && (isAgreementRequired != false || authType == null || authType > 1)) {
            gotoForcePay()
        } else {
            // While an enabled ad has not finished, navigation is deferred; the ad callbacks or
            // timers later call startActivityAndPreloadAds.
            if (isSplashAdEnabled&&!isPendingJump) {
                // 广告仍在播放 设置延迟跳转
                isJumpDeferred = true
            } else {
                startActivityAndPreloadAds()
            }
        }
    }

    fun gotoGuidePage() {
        // An empty or missing guide list falls back to the pay-or-main routing.
        val guideList = LocalFlagMMKVUtil.reloadingBeanList
        if (guideList.isNullOrEmpty()) {
            requestForcePaySenceOrGotoMainPage()
            return
        }
        AppConfigCache.setNeedShowGuide(false)

        // Face-function entries are filtered out unless isPostSplashAdecpm is set. If filtering
        // leaves nothing, the full stored list is passed instead.
        val newGuideList: List<ReloadingBean>? = if (!LocalFlagMMKVUtil.isPostSplashAdecpm()) {
            LocalFlagMMKVUtil.reloadingBeanList!!.filter { !AuthConstant.isFace(it.functionId) }
        } else {
            null
        }
        //标记已跳转
        hasPendingRoute = true
        Navigator.navigate(
            this, ServiceLocator.getServiceCenter()?.getGuidePagePath()
                ?: "/servicecenter/entrance/GuidePageActivity", bundleOf("guidePageList" to (newGuideList?.takeIf { it.isNotEmpty() } ?: LocalFlagMMKVUtil.reloadingBeanList))
        )
    }

    /**
     * 跳转到支付页面
     */
    fun gotoForcePay() {
        // Without a current guide bean this behaves like the main-page route. With one, members
        // skip payment, and non-members go to the service center's pay path or to the bean's own
        // route.
        if (LocalFlagMMKVUtil.currentGuideBean == null) {
            if (isSplashAdEnabled&&!isPendingJump) {
                // 广告仍在播放 设置延迟跳转
                isJumpDeferred = true
            } else {
                startActivityAndPreloadAds()
            }
        } else {
            val currentGuideBean = LocalFlagMMKVUtil.currentGuideBean!!
            if (currentGuideBean.realRoutePath.isNullOrEmpty()) {
                if (!UserInfoManager.isMember2) {
                    //标记已跳转
                    hasPendingRoute = true
                    val serviceCenter = ServiceLocator.getServiceCenter()!!
                    Navigator.navigate(
                        this, serviceCenter.getForcePayPagePath(), bundleOf("orderFrom" to "splash_page")
                    )
                } else {
                    if (isSplashAdEnabled&&!isPendingJump) {
                        // 广告仍在播放 设置延迟跳转
                        isJumpDeferred = true
                    } else {
                        startActivityAndPreloadAds()
                    }
                }
            } else {
                if (!UserInfoManager.isMember2) {
                    //标记已跳转
                    hasPendingRoute = true
                    LocalFlagMMKVUtil.currentGuideBean!!.jumpToAnyWhereWithRoute(
                        this, bundleOf("orderFrom" to "splash_page")
                    )
                } else {
                    if (isSplashAdEnabled&&!isPendingJump) {
                        // 广告仍在播放 设置延迟跳转
                        isJumpDeferred = true
                    } else {
                        startActivityAndPreloadAds()
                    }
                }
            }
        }
    }

    /**
     * 首次展示的用户协议弹窗
     */
    @SingleClick
    open fun showUserAgreementXPopup() {
        // The popup can't be dismissed by an outside touch and is not destroyed on dismiss.
        // Agreeing accepts the agreement; declining shows the retain popup.
        XPopup.Builder(this).hasShadowBg(true).isDestroyOnDismiss(false).dismissOnTouchOutside(false).setPopupCallback(object : SimpleCallback() {}).let {
            it.asCustom(CSUserAgreementXPopup(this).also { p ->
                p.setOnAgreementClickListener { type -> startAgreementActivity(type) }
                p.setOnXPopupClickListener { isAgree -> if (isAgree) acceptAgreementOpreate() else showRetainXPopup() }
            }).show()
        }
    }


    /**
     * 同意协议后的操作
     */
    @SingleClick
    open fun acceptAgreementOpreate() {
        // The order matters: persist acceptance, initialize the service center and submodules,
        // then reset launchTimeMillis so the OAID wait window starts now, and only then request
        // the device number through checkOAIDGet.
        LocalFlagMMKVUtil.setAcceptAgreement(true)
        ServiceLocator.getServiceCenter()?.init(application)

        // 初始化子模块
        ServiceLocator.init(application)
        launchTimeMillis = System.currentTimeMillis()
        //获取oaid
        checkOAIDGet()
    }


    /**
     * The device number is requested through the api manager's login retry call.
     */
    open fun startToRequestDeviceNo() {
        // 申请设备号
        splashApiManager.onLoginRetry()
    }


    //用户协议检查
    open fun startUserAgreementTimer() {
        // Uses the same agreement callbacks as showUserAgreementXPopup, then runs the subclass
        // hook.
        AgreementPopupHelper.checkAgreement(
            this,
            { startAgreementActivity(it) },
            { isAgree -> if (isAgree) acceptAgreementOpreate() else showRetainXPopup() })
        onShowUserAgreementXpopup()
    }

    open fun onShowUserAgreementXpopup() {
        //子类特殊逻辑
    }

    /**
     * 跳转用户协议界面
     */
    @SingleClick
    fun startAgreementActivity(type: Int) {
        Navigator.navigate(
            this, "/servicecenter/entrance/AgreementActivity", bundleOf("type" to type)
        )
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, which calls resume() when state() returns 2; the existing comment
        // marks this cancel as pausing the countdown.
        if (mADLoadCountDownTimer.state() == 1) {
            mADLoadCountDownTimer.cancel() // 暂停倒计时
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows an ad that became ready while the page was not resumed, and starts its 5 second
        // display cap.
        if (isAdResumeRequired) {
            isAdResumeRequired = false
            LogUtils.i("baseSpalshMvp", "onResume")
            mAdLoadRenderSuccessCountDownTimer.start() // 播放时间(广告播放完成后结束当前页面)
            val adLayoutGroup = adLayoutGroup
            adLayoutGroup?.visibleOrGone = false
            mGMSplashADManager?.showAd(adContainerView)
        }
        if (mADLoadCountDownTimer.state() == 2) {
            mADLoadCountDownTimer.resume()
        }
        // Navigates when the ad side has unblocked the jump, or when returning from a guide or pay
        // page with no splash ad enabled.
        if (isPendingJump || (!isSplashAdEnabled && hasPendingRoute)) {
            startActivityAndPreloadAds()
        }
    }

    fun preloadAds() {
        // Without an ad loader, preloading is skipped but navigation still happens.
        val adManager = BaseAdProvider.getAdLoader(this) ?: return
        adManager.apply {
            // Each slot config is parsed only when its cached JSON is non-empty. Interstitial
            // slots are set, while both native lists are appended to the same slots.
            if (!AppConfigCache.getAdSlotInterstitialFullJson().isNullOrEmpty()) {
                val adSlotInterstitialFullList: List<ADSenceConfigBean> = JsonUtils.fromJson(AppConfigCache.getAdSlotInterstitialFullJson(), object : TypeToken<List<ADSenceConfigBean>>() {}.type)
                setInterstitialFullSlots(adSlotInterstitialFullList)
            }
            if (!AppConfigCache.getAdSlotHorizontalNativeJson().isNullOrEmpty()) {
                val adSlotHorizontalNativeList: List<ADSenceConfigBean> = JsonUtils.fromJson(AppConfigCache.getAdSlotHorizontalNativeJson(), object : TypeToken<List<ADSenceConfigBean>>() {}.type)
                addNativeSlots(adSlotHorizontalNativeList)
            }
            if (!AppConfigCache.getAdSlotVerticalNativeJson().isNullOrEmpty()) {
                val adSlotVerticalNativeList: List<ADSenceConfigBean> = JsonUtils.fromJson(AppConfigCache.getAdSlotVerticalNativeJson(), object : TypeToken<List<ADSenceConfigBean>>() {}.type)
                addNativeSlots(adSlotVerticalNativeList)
            }
            startPreload(AppConfigCache.getPreloadRequestInterval(), AppConfigCache.getPreloadRequestCount())
        }
    }

    /**
     * 跳转首页
     */
    open fun splashJumpToPage() {
        // Opens the main page with forceCleanTop.
        val serviceCenter = ServiceLocator.getServiceCenter()!!
        Navigator.navigate(
            this, serviceCenter.getMainPagePath(), forceCleanTop = true
        )
    }

    /**
     * The single exit path for timers, ad callbacks, routing and onResume; preloading is started
     * before navigating.
     */
    fun startActivityAndPreloadAds() {
        preloadAds()
        splashJumpToPage()
    }

    // Accessors used by the listener classes of this package (BindingSplashAdListener, SplashTimerListener, ...).
    internal val adLoadTimer: CountDownTimer get() = mADLoadCountDownTimer
    internal val adRenderTimer: CountDownTimer get() = mAdLoadRenderSuccessCountDownTimer
    internal fun setAdShowing(showing: Boolean) { isAdResumeRequired = showing }
    internal fun setPendingJump(pending: Boolean) { isPendingJump = pending }
    internal fun jumpFromActivity() = startActivityAndPreloadAds()
    internal fun getSpaceId(): String = splashSpaceId

    /**
     * Empty hooks from here on, for subclasses to report splash ad request, show, load success and
     * failure.
     */
    open fun onZEGSplashAdStartRequest(spaceId: String) {

    }


    open fun onAdvShow() {

    }


    open fun onZEGSplashAdLoadSuccess() {


    }

    open fun onZEGSplashAdLoadFailed() {


    }

    open fun onZEGSplashAdShow(ecpm: String, networkType: String) {

    }


}
