/*
 * Runs a launch page that first gates on the user agreement, waits briefly for the device OAID,
 * then drives a login sequence through CSBaseSplashApiManager while requesting a chain of native
 * splash ads before opening the main, guide or force-pay page. Agreement acceptance leads to
 * checkOAIDGet and startToRequestDeviceNo. The manager's loginSuccess callback reads the ad
 * configuration, and its requestUserRiskAuthCallback chooses between the guide page, force pay and
 * the main page. Two flags meet in the middle: isSplashVisible marks the ad phase as over and
 * pendingStartMain marks navigation as ready, and the later of the two sides calls
 * startActivityAndPreloadAds. That call navigates only while the activity is RESUMED, so onResume
 * re-checks the flags after a guide, force-pay or ad screen returns.
 */
package com.elvivan.module.basepage.activity

import adconfig.AdConfigManager
import app.ad.base.BaseAdProvider
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.aop.ClickThrottle
import appstate.AgreementPopups
import appstate.AppState
import com.lxj.xpopup.interfaces.SimpleCallback
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.module.auth.constant.AuthConstant
import com.elvivan.module.basepage.util.CSBaseSplashApiManager
import com.elvivan.module.basepage.widget.dialog.CSUserAgreementXPopup
import com.lxj.xpopup.core.BasePopupView
import event.MessageEvent
import Router.navigateActivityForResult
import Router.setVisibleOrGone
import local.flags.LocalFlagMMKVUtil
import config.AppConfigCache
import config.LaunchHelper
import ad.AdProvider
import ads.callback.AdCallback
import json.JsonUtils
import app.login.popup.MobileLoginPopups
import me.charity.core.base.activity.BaseBindingActivity
import oaid.OaidHelper
import com.lxj.xpopup.XPopup
import report.reportCustomEvent
import Router.navigateTo
import service.ServiceLocator
import toast.showToast
import app.user.UserInfoManager

/**
 * 应用启动页面
 */
abstract class BaseSplashDoubleAdvBindingActivity<VB : ViewBinding>: BaseBindingActivity<VB>() {

    /**
     * Reset in onCreate, acceptAgreementOpreate and loginSuccess; checkOAIDGet measures its 2000
     * ms wait from it, and the logs print elapsed time against it.
     */
    private var splashStartTime = 0L//进入页面时间戳

    /**
     * Read from the "value.ecpm" field of the first ad's config, 0 when absent; exposed as
     * mAdv2MinEcpm.
     */
    private var adEcpm = 0//广告ecpm

    /**
     * Set once the ad phase counts as finished (ad end, timeout, or no third ad configured); also
     * written through mIsAdFinished, setAdLoadFailed, goToNextPage and the companion's
     * setReadyToJump.
     */
    private var isSplashVisible = false

    /**
     * Written only through the companion's setAdVisible; while it is true, the no-third-ad branch
     * of loadSplashAdvChain jumps only if isCountdownDone is also set.
     */
    private var isSplashAdShowing = false

    /**
     * Set through setAdShowing; when true, onResume attaches adPresenterTwo's media view and calls
     * loadSplashAdThree.
     */
    private var isRetainShowing = false

    private var isDefaultAdShow = false

    private var isLoginRequired = false

    /**
     * Set by the manager's requestUserRiskAuthCallback before navigation is chosen;
     * loadSplashAdvChain will not jump to the main page until it is true.
     */
    private var isRequestDone = false

    /**
     * The third config's ecpm, 0 when absent; exposed as getEcpmThreshold.
     */
    private var adEcpmValue = 0//广告ecpm

    /**
     * Set when navigation is decided but ads are still running, or when a guide or force-pay page
     * returns; the ad-end callbacks test it before jumping.
     */
    private var pendingStartMain = false//是否等待进入主页

    /**
     * Set before opening the guide or force-pay page; with ads disabled, onResume uses it to jump
     * once the user comes back.
     */
    private var isGuideShown = false
    private var isNoAdMode = false//是否无广告模式
    private var hasAdShown = false
    private var isAdStarted = false

    private var isAgreementShown = false
    /**
     * Written through setAdClosed and read by loadSplashAdvChain and the companion's
     * isFallbackAdNeeded.
     */
    private var isCountdownDone = false
    private var isGuideEnabled = false
    private var isAgreed = false
    private var isAdLoaded = false
    /**
     * Set through mIsShowAdv; when true, onResume starts the render timer, attaches the first
     * provider's media view and requests the second ad.
     */
    private var isOnResumeAdShow = false

    // 双击退出应用
    private var lastBackPressTime = 0L
    /**
     * Cleared in loginSuccess, after which onKeyDown swallows the back key.
     */
    private var isExitEnabled = true//退出功能是否启用

    /**
     * Starts true, is replaced by the cached switch and config in requestAdConfig; false makes
     * navigation skip waiting for ads.
     */
    private var isAdEnabled = true//广告是否启用
    /**
     * Space id from the first config, assigned only when ads stay enabled; loadSplashAdTwo reuses
     * it.
     */
    private var adSpaceIdCurrent = ""//当前广告位
    /**
     * Space id from the third config, empty when absent; used by the third- and fourth-slot
     * requests.
     */
    private var adSpaceId = ""

    /**
     * If this or getAdLayoutGroup returns null, requestAdConfig disables splash ads for the
     * launch.
     */
    abstract fun getAdContainerView(): ViewGroup?

    abstract fun getAdLayoutGroup(): ViewGroup?

    open fun onAdvShow() {}

    /**
     * Hook run once the agreement popup is shown, from both showUserAgreementXPopup and
     * startUserAgreementTimer.
     */
    open fun onShowUserAgreementXpopup() {}

    /**
     * Called when the api manager's listener reports startLogin; empty by default.
     */
    open fun startLogin() {}

    //开屏广告三的请求超时定时器
    private val timerOne by lazy {
        // Started inside the delayed block of loadSplashAdvChain together with the adPresenterTwo
        // request; expiry ends the ad phase and jumps if navigation is pending.
        CountDownTimer(lifecycle,10000, 1000).apply {
            listener = object : CountDownTimer.Listener {
                override fun onFinish() {
                    isSplashVisible = true
                    if (pendingStartMain) {
                        startActivityAndPreloadAds()
                    }
                }
            }
        }
    }

    //开屏广告二的请求超时定时器
    private val timerTwo by lazy {
        // Started by loadSplashAdTwo together with the adPresenterThree request.
        CountDownTimer(lifecycle,10000, 1000).apply {
            listener = object : CountDownTimer.Listener {
                override fun onFinish() {
                    isSplashVisible = true
                    if (pendingStartMain) {
                        startActivityAndPreloadAds()
                    }
                }
            }
        }
    }

    //开屏广告四的请求超时定时器
    private val timerThree by lazy {
        // Started by loadSplashAdThree together with the adPresenterFour request.
        CountDownTimer(lifecycle,10000, 1000).apply {
            listener = object : CountDownTimer.Listener {
                override fun onFinish() {
                    isSplashVisible = true
                    if (pendingStartMain) {
                        startActivityAndPreloadAds()
                    }
                }
            }
        }
    }

    //开屏广告一的请求超时定时器
    private val timerFour by lazy {
        CountDownTimer(lifecycle,10000, 1000).apply {
            listener = object : CountDownTimer.Listener {
                override fun onFinish() {
                    // Unlike the other timeouts, expiry here moves on to the third-slot config
                    // instead of ending the ad phase; the hasAdShown guard there stops this and
                    // the provider's own end callback from requesting twice.
                    loadSplashAdvChain()
                }
            }
        }
    }

    /**
     * Render timeout built with 5000, started by onFirstAdAttached or onResume once the first ad
     * is shown; expiry ends the ad phase.
     */
    private val mAdLoadRenderSuccessCountDownTimer by lazy {
        CountDownTimer(lifecycle,5000, 1000).apply {
            listener = object : CountDownTimer.Listener {
                override fun onFinish() {
                    isSplashVisible = true
                    if (pendingStartMain) {
                        startActivityAndPreloadAds()
                    }
                }
            }
        }
    }

    /**
     * Started by goToMain or by onResume's retain branch, each time alongside the fourth-slot
     * request.
     */
    private val adLoadTimer by lazy {
        CountDownTimer(lifecycle,5000, 1000).apply {
            listener = object : CountDownTimer.Listener {
                override fun onFinish() {
                    isSplashVisible = true
                    if (pendingStartMain) {
                        startActivityAndPreloadAds()
                    }
                }
            }
        }
    }

    /**
     * onResume starts the render timer through this function.
     */
    @JvmName("adLoadRenderSuccessTimer") private fun getMAdLoadRenderSuccessCountDownTimer(): CountDownTimer = mAdLoadRenderSuccessCountDownTimer

    //开屏广告一
    private val adPresenterOne by lazy {
        // Null when BaseAdProvider returns no native provider, which makes requestAdConfig disable
        // ads; failure or close of this ad falls through to loadSplashAdvChain.
        BaseAdProvider.getAdNative(this)?.apply {
            setAdListener {
                loadSplashAdvChain()
            }
        }
    }

    //开屏广告二
    private val adPresenterThree by lazy {
        // Requested by loadSplashAdTwo on adSpaceIdCurrent; its failure or close ends the ad
        // phase.
        BaseAdProvider.getAdNative(this)?.apply {
            setAdListener {
                isSplashVisible = true
                if (pendingStartMain) {
                    startActivityAndPreloadAds()
                }
            }
        }
    }

    //开屏广告三
    private val adPresenterTwo by lazy {
        // Requested after loadSplashAdvChain's delay on adSpaceId; its failure or close ends the
        // ad phase.
        BaseAdProvider.getAdNative(this)?.apply {
            setAdListener {
                isSplashVisible = true
                if (pendingStartMain) {
                    startActivityAndPreloadAds()
                }
            }
        }
    }

    //开屏广告四
    private val adPresenterFour by lazy {
        // Requested by loadSplashAdThree on adSpaceId; its failure or close ends the ad phase.
        BaseAdProvider.getAdNative(this)?.apply {
            setAdListener {
                isSplashVisible = true
                if (pendingStartMain) {
                    startActivityAndPreloadAds()
                }
            }
        }
    }

    /**
     * Created on first use; the listener forwards each login outcome to this activity's open
     * methods.
     */
    internal val apiManager by lazy {
        CSBaseSplashApiManager(this).apply {
            setLoginListener(object: CSBaseSplashApiManager.LoginListener {
                override fun loginSuccess(){
                    this@BaseSplashDoubleAdvBindingActivity.loginSuccess()
                }

                override fun requestUserRiskAuthCallback() {
                    isRequestDone = true
                    this@BaseSplashDoubleAdvBindingActivity.requestUserRiskAuthCallback()
                }

                override fun touristLoginFailed() {
                    this@BaseSplashDoubleAdvBindingActivity.touristLoginFailed()
                }

                override fun startLogin() {
                    this@BaseSplashDoubleAdvBindingActivity.startLogin()
                }
            })
        }
    }

    /** The native splash slots report their end (failure or close) through one callback. */
    private fun AdProvider.setAdListener(onEnd: () -> Unit) = setListener(object : AdCallback {
        override fun onAdFailed(errorCode: Int, errorMessage: String) = onEnd()
        override fun onAdClosed() = onEnd()
    })

    // Accessors used by the listener classes of this package: FirstSplashAdListener (ad one),
    // BaseSplashAdListener (ad three), DoubleAdvSplashAdListener (ad four), DoubleAdvSplashCountDownListener.
    internal val adContainerView: ViewGroup? get() = getAdContainerView()
    internal val adLayoutGroup: ViewGroup? get() = getAdLayoutGroup()
    internal val mSpaceId: String get() = adSpaceIdCurrent
    internal val mAdTimeCountDownHelper: CountDownTimer get() = timerFour
    internal val mShowTimeCountDownHelper: CountDownTimer get() = mAdLoadRenderSuccessCountDownTimer
    /**
     * Several accessors share fields: shouldStartActivity and shouldRetryAd both return
     * pendingStartMain, and mIsAdFinished, goToNextPage and setAdLoadFailed all write
     * isSplashVisible.
     */
    internal var mIsShowAdv: Boolean get() = isOnResumeAdShow; set(value) { isOnResumeAdShow = value }
    internal var mIsAdFinished: Boolean get() = isSplashVisible; set(value) { isSplashVisible = value }
    internal val mIsJumped: Boolean get() = isGuideShown
    internal val mFirstSplashAd get() = adPresenterOne
    internal val mSecondSplashAd get() = adPresenterThree
    internal val mIsAdv2Loaded: Boolean get() = isAdLoaded
    internal var mIsShowAdv2: Boolean get() = isDefaultAdShow; set(value) { isDefaultAdShow = value }
    internal val mAdv2MinEcpm: Int get() = adEcpm
    /**
     * Same steps as onResume's first branch without hiding the layout or attaching the media view.
     */
    internal fun onFirstAdAttached() { mAdLoadRenderSuccessCountDownTimer.start(); loadSplashAdTwo() }
    internal fun goToNextPage() { isSplashVisible = true; if (pendingStartMain) startActivityAndPreloadAds() }
    internal fun getAdPositionId(): String = adSpaceId
    internal fun getAdTimer(): CountDownTimer = timerOne
    internal fun getSecondAdTimer(): CountDownTimer = timerThree
    internal fun setAdShowing(showing: Boolean) { isRetainShowing = showing }
    internal fun isAdAvailable() = isAdEnabled
    internal fun isAdLoaded() = isRequestDone
    internal fun isFirstAdLoad() = !hasAdShown
    internal fun getAdMediaHolder() = adPresenterTwo
    internal fun getSecondAdMediaHolder() = adPresenterFour
    /**
     * Starts the 5000 timer, then requests the fourth-slot ad.
     */
    internal fun goToMain() { adLoadTimer.start(); loadSplashAdThree() }
    internal fun isPageDestroyed() = isDestroyed || isFinishing
    internal fun setAdClosed(closed: Boolean) { isCountdownDone = closed }
    internal fun isShowAd4() = isAdStarted
    internal fun setEcpmAboveThreshold(above: Boolean) { isAdStarted = above }
    internal fun isSecondAdLoaded() = isSplashAdShowing
    internal fun shouldStartActivity() = pendingStartMain
    internal fun shouldRetryAd() = pendingStartMain
    internal fun startActivityAndPreloadAdsAccessor() = startActivityAndPreloadAds()
    internal fun setAdLoadFailed(failed: Boolean) { isSplashVisible = failed }
    internal fun getEcpmThreshold(): Int = adEcpmValue
    /**
     * Read and written only through the companion's isAdClosed and setAdClosed.
     */
    private var isFourthAdClosed = false

    /**
     * Expose the same private state to callers holding an activity reference; getPrimaryApiManager
     * and getSecondaryApiManager return the same manager.
     */
    companion object {
        internal fun getAdPositionId(activity: BaseSplashDoubleAdvBindingActivity<*>) = activity.adSpaceId
        internal fun getPrimaryApiManager(activity: BaseSplashDoubleAdvBindingActivity<*>) = activity.apiManager
        internal fun getSecondaryApiManager(activity: BaseSplashDoubleAdvBindingActivity<*>) = activity.apiManager
        internal fun setAdVisible(activity: BaseSplashDoubleAdvBindingActivity<*>, visible: Boolean) { activity.isSplashAdShowing = visible }
        internal fun isFallbackAdNeeded(activity: BaseSplashDoubleAdvBindingActivity<*>) = activity.isCountdownDone
        internal fun getAdMediaHolder(activity: BaseSplashDoubleAdvBindingActivity<*>) = activity.adPresenterFour
        internal fun setReadyToJump(activity: BaseSplashDoubleAdvBindingActivity<*>, ready: Boolean) { activity.isSplashVisible = ready }
        internal fun startActivityAndPreloadAdsAccessor(activity: BaseSplashDoubleAdvBindingActivity<*>) = activity.startActivityAndPreloadAds()
        internal fun isAdClosed(activity: BaseSplashDoubleAdvBindingActivity<*>) = activity.isFourthAdClosed
        internal fun setAdClosed(activity: BaseSplashDoubleAdvBindingActivity<*>, closed: Boolean) { activity.isFourthAdClosed = closed }
    }

    //先判断oaid读取是否完成，完成即直接请求登录接口，未完成先接着等
    fun checkOAIDGet() {
        // Polls while the OAID is empty and not yet obtained, for at most 2000 ms after
        // splashStartTime; if the OAID arrives 700 ms in, the poll near 800 ms proceeds, and if it
        // never arrives login starts after about 2000 ms anyway.
        if (OaidHelper.getOaid().isEmpty() && !OaidHelper.isGetOAID() && System.currentTimeMillis() - splashStartTime < 2000) {
            // Re-checks every 200 ms on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({ checkOAIDGet() }, 200)
            return
        }
        LogUtils.i("checkOAIDGet:time:" + (System.currentTimeMillis() - splashStartTime) + " isGetOAID:" + OaidHelper.isGetOAID() + "  oaid:" + OaidHelper.getOaid())
        startToRequestDeviceNo()
    }

    /**
     * The default starts the login sequence with onLoginRetry; subclasses may replace it.
     */
    open fun startToRequestDeviceNo(){
        apiManager.onLoginRetry()
    }

    //启动页面统计上报
    override fun finish() {
        // Reports the "home.enter" event before the base class finishes the page.
        ServiceLocator.getMobClickAgentService()?.onEventObject(
            this,
            "home.enter"
        )
        super.finish()
    }

    fun getIsAcceptAgreement(): Boolean {
        return AppState.isAcceptAgreement()
    }

    /**
     * 读取开屏广告一的配置并请求广告
     */
    private fun requestAdConfig() {
        LogUtils.i("splash time loginSuccess1:" + (System.currentTimeMillis() - splashStartTime))
        // The cached switch is only the default; a parsed config entry overrides it with status ==
        // 1.
        isAdEnabled = AppConfigCache.isSplashAdOpen()
        val adSenceConfigListData = AdConfigManager.getAdConfigBean("gromoreSplash", "spashCodeLaunch")
        var spaceId = ""
        adSenceConfigListData?.run {
            JsonUtils.fromJson(toString(), ADSenceConfigBean::class.java)?.let {
                isAdEnabled = it.status == 1
                spaceId = it.spaceId ?: ""
                // The ecpm is read from the raw config object rather than the bean, so a missing
                // "value" or "ecpm" falls back to 0.
                adEcpm = asJsonObject.getAsJsonObject("value")?.get("ecpm")?.asInt ?: 0
            }
        }
        // Touching adPresenterOne here also creates it; a missing view or provider disables ads.
        if (getAdLayoutGroup() == null || getAdContainerView() == null || adPresenterOne == null) {
            isAdEnabled = false
        }
        val serviceCenter = ServiceLocator.getServiceCenter()
        val isFirstLaunchAdEnabled = serviceCenter != null && serviceCenter.config.isFirstLaunchAdEnabled()
        // On the first launch (count 1 or less) ads run only when a service center exists and
        // enables them.
        if (AppState.getLaunchCount() <= 1 && !isFirstLaunchAdEnabled) {
            isAdEnabled = false
        }
        // Returning here starts no timer, so nothing in the ad chain sets isSplashVisible;
        // navigation jumps directly because isAdEnabled is false.
        if (!isAdEnabled) {
            return
        }
        adSpaceIdCurrent = spaceId
        ServiceLocator.getMobClickAgentService()?.let { service ->
            val params = mutableMapOf<String, String>()
            params["ad_position_id"] = spaceId
            params["ad_channel"] = "1"
            service.onEventObject(this, "splash_ad_request", params)
        }
        val event = CSCustomEventBean().apply {
            eventName = "request_splash_ad"
            extendAttribute1 = adSpaceIdCurrent
            extendAttribute2 = "1"
        }
        reportCustomEvent(this, event)
        // Expiry leads into loadSplashAdvChain rather than straight to the main page.
        timerFour.start()  //启动请求超时定时器
        adPresenterOne?.setPlacement(spaceId)
        LogUtils.i("baseSpalshMvp1 ", "startLoadAd spaceid:$adSpaceIdCurrent")
    }

    /**
     * 读取开屏广告三的配置，需要展示时2秒后请求广告
     */
    private fun loadSplashAdvChain() {
        LogUtils.i("baseSpalshMvp3"," requestSplashAD3")
        // A missing config or a status other than 1 means no third ad.
        val adSenceConfigListData = AdConfigManager.getAdConfigBean("gromoreSplash3","spashCodeLaunch")
        var isReShowThirdAdv = false
        adSenceConfigListData?.run {
            JsonUtils.fromJson(toString(), ADSenceConfigBean::class.java)?.let {
                isReShowThirdAdv = it.status == 1
                adSpaceId = it.spaceId ?: ""
                adEcpmValue = asJsonObject.getAsJsonObject("value")?.get("ecpm")?.asInt ?: 0
            }
        }
        if (!isReShowThirdAdv) {//不展示广告，满足条件时直接进入主页
            isNoAdMode = true
            isSplashVisible = true
            // Jumps only if navigation is pending, the login sequence has reported back, and no ad
            // is marked showing or its countdown is done; otherwise onResume jumps later because
            // isSplashVisible is now true.
            if (pendingStartMain && isRequestDone && (isCountdownDone || !isSplashAdShowing)) {
                startActivityAndPreloadAds()
            }
            return
        }
        // Both timerFour's expiry and the first provider's end reach this point, so the request
        // must run once only.
        if (hasAdShown) {
            return
        }
        hasAdShown = true
        getAdLayoutGroup()?.let {
            setVisibleOrGone(it, true)
        }
        // The layout shows at once, but the request and its timeout start 2000 ms later.
        Handler(Looper.getMainLooper()).postDelayed({
            val event = CSCustomEventBean().apply {
                eventName = "request_splash_ad"
                extendAttribute1 = adSpaceId
                extendAttribute2 = "1"
            }
            reportCustomEvent(this, event)
            timerOne.start()  //启动请求超时定时器
            adPresenterTwo?.setPlacement(adSpaceId)
            LogUtils.i("baseSpalshMvp3", " startLoadAd")
        }, 2000L)
    }

    /**
     * onResume回来时，请求开屏广告二
     */
    private fun loadSplashAdTwo(){
        // Uses the first config's space id, so the second ad requests the same placement as the
        // first.
        val event = CSCustomEventBean().apply {
            eventName = "request_splash_ad"
            extendAttribute1 = adSpaceIdCurrent
            extendAttribute2 = "1"
        }
        reportCustomEvent(this, event)
        timerTwo.start()  //启动请求超时定时器
        adPresenterThree?.setPlacement(adSpaceIdCurrent)
        LogUtils.i("baseSpalshMvp2 ", "startLoadAd")
    }

    /**
     * 请求开屏4广告
     */
    private fun loadSplashAdThree(){
        // Uses the third config's space id with the fourth provider.
        val event = CSCustomEventBean().apply {
            eventName = "request_splash_ad"
            extendAttribute1 = adSpaceId
            extendAttribute2 = "1"
        }
        reportCustomEvent(this, event)
        timerThree.start()  //启动请求超时定时器
        adPresenterFour?.setPlacement(adSpaceId)
        LogUtils.i("baseSpalshMvp4", " startLoadAd")
    }

    private fun preloadAds() {
        // Nothing is preloaded without a loader; each slot list is parsed only when its cached
        // JSON is non-empty.
        BaseAdProvider.getAdLoader(this)?.apply {
            if (!AppConfigCache.getAdSlotInterstitialFullJson().isNullOrEmpty()) {
                val adSlotInterstitialFullList: List<ADSenceConfigBean> = JsonUtils.fromJson(
                    AppConfigCache.getAdSlotInterstitialFullJson(),
                    object : TypeToken<List<ADSenceConfigBean>>() {}.type
                )
                setInterstitialFullSlots(adSlotInterstitialFullList)
            }
            if (!AppConfigCache.getAdSlotHorizontalNativeJson().isNullOrEmpty()) {
                val adSlotHorizontalNativeList: List<ADSenceConfigBean> = JsonUtils.fromJson(
                    AppConfigCache.getAdSlotHorizontalNativeJson(),
                    object : TypeToken<List<ADSenceConfigBean>>() {}.type
                )
                addNativeSlots(adSlotHorizontalNativeList)
            }
            if (!AppConfigCache.getAdSlotVerticalNativeJson().isNullOrEmpty()) {
                val adSlotVerticalNativeList: List<ADSenceConfigBean> = JsonUtils.fromJson(
                    AppConfigCache.getAdSlotVerticalNativeJson(),
                    object : TypeToken<List<ADSenceConfigBean>>() {}.type
                )
                addNativeSlots(adSlotVerticalNativeList)
            }
            // Runs with the cached interval and count even if no slot list was set.
            startPreload(AppConfigCache.getPreloadRequestInterval(), AppConfigCache.getPreloadRequestCount())//预加载策略
        }
    }

    override fun isCreateBaseTitleBar(): Boolean {
        // Returns the inverse of the base class's answer; the same holds for isCanShowHotSplash
        // and isRegisterEventBus.
        return !super.isCreateBaseTitleBar()
    }

    override fun isCanShowHotSplash(): Boolean {
        return !super.isCanShowHotSplash()
    }

    private fun gotoGuidePage(){
        val reloadingList = AppState.getReloadingBeanList()
        // An empty or missing guide list goes straight to the force-pay or main-page decision.
        if (reloadingList.isNullOrEmpty()) {
            requestForcePaySenceOrGotoMainPage()
            return
        }
        // Face functions are dropped only while the post-splash flag is false; [face, other]
        // becomes [other], while [face] filters to empty and the full list is passed instead.
        val filterList = if (!LocalFlagMMKVUtil.isPostSplashAdecpm()) {
            //过滤人脸功能
            AppState.getReloadingBeanList()!!.filter { !AuthConstant.isFace(it.functionId) }
        } else {
            null
        }

        // Marked before navigating so that onResume can jump after return even with ads disabled.
        isGuideShown = true
        val baseUrl = ServiceLocator.getServiceCenter()?.getGuidePagePath()
            ?: "/servicecenter/entrance/GuidePageActivity"
        val mylauncher = mStartActivityLauncher
        // The result callback only marks navigation pending; the jump itself happens in onResume
        // or in an ad-end callback.
        navigateActivityForResult(
            this,
            baseUrl,
            mylauncher,
            { _, _ -> pendingStartMain = true },
            bundleOf("guidePageList" to if (filterList.isNullOrEmpty()) AppState.getReloadingBeanList() else filterList)
        )
    }

    open fun loginSuccess() {
        LogUtils.i("splash time loginSuccess:" + (System.currentTimeMillis() - splashStartTime))
        // Resets the clock, so later logs measure from login success.
        splashStartTime = System.currentTimeMillis()
        requestAdConfig()//请求广告配置

        isExitEnabled = false
        val event = CSCustomEventBean().apply {
            eventName = "app_launch"
            extendAttribute1 = "cold"
        }
        reportCustomEvent(this, event)
        // The manager calls run in this fixed order, with onTokenRefresh last via nextStep.
        apiManager.onLoginStart()
        apiManager.onTouristLogin()
        apiManager.onRegisterResult()
        apiManager.onLogout()
        nextStep()
    }

    private fun nextStep(){
        apiManager.onTokenRefresh()
    }

    /**
     * 进入主页前检查引导页
     */
    open fun requestUserRiskAuthCallback() {
        // The guide path can still fall through to force pay or the main page when the guide list
        // is empty.
        if (AppConfigCache.isNeedShowGuide()) {
            gotoGuidePage()
        }else{
            requestForcePaySenceOrGotoMainPage()
        }
        LogUtils.i("splash time loginSuccess:" + (System.currentTimeMillis() - splashStartTime))
    }

    private fun requestForcePaySenceOrGotoMainPage() {
        if (AppConfigCache.isLaunchTypeEnabled()) {
            // markLaunch runs in both branches; applyMode only runs when the launch type switch is
            // on.
            LaunchHelper.markLaunch(this)
            LaunchHelper.applyMode(this, LaunchHelper.getMode())
        } else {
            LaunchHelper.markLaunch(this)
        }
        val authType = ServiceLocator.getUserOperateService()?.getAuthType()
        val agreementRequired = ServiceLocator.getSubModuleInitService()?.isAgreementRequired()
        // Force pay opens when its switch is on and either the agreement requirement is unknown or
        // true, or the auth type is unknown or above 1; agreementRequired false with authType 1
        // skips it.
        if (AppConfigCache.isForcePayOpen() && ((agreementRequired == null || agreementRequired) || (authType == null || authType > 1))) {
            gotoForcePay()
        } else {
            // While ads are enabled and unfinished, the jump waits for an ad-end path; otherwise
            // it happens now.
            if (isAdEnabled && !isSplashVisible) {
                pendingStartMain = true
            } else {
                startActivityAndPreloadAds()
            }
        }
    }

    private fun gotoForcePay() {
        // Without a current guide bean this takes the same main-page branch.
        val currentGuideBean = AppState.getCurrentGuideBean()
        if (currentGuideBean == null) {
            if (isAdEnabled && !isSplashVisible) {
                pendingStartMain = true
            } else {
                startActivityAndPreloadAds()
            }
            return
        }
        val targetRoutPath = AppState.getCurrentGuideBean()!!.realRoutePath
        // An empty route sends non-members to the service center's force-pay page and members down
        // the main-page branch; the `!!` throws if no service center is registered.
        if (targetRoutPath.isNullOrEmpty()) {
            if (!UserInfoManager.isMember) {
                isGuideShown = true
                val serviceCenter = ServiceLocator.getServiceCenter()!!
                navigateActivityForResult(
                    this,
                    serviceCenter.getForcePayPagePath(),
                    mStartActivityLauncher,
                    { _, _ -> pendingStartMain = true },
                    bundleOf("orderFrom" to "splash_page")
                )
            } else if (isAdEnabled && !isSplashVisible) {
                pendingStartMain = true
            } else {
                startActivityAndPreloadAds()
            }
            return
        }
        // A non-empty route is followed only for non-members.
        if (!UserInfoManager.isMember) {
            isGuideShown = true
            AppState.getCurrentGuideBean()!!.jumpToAnyWhereWithRoute(
                this, bundleOf("orderFrom" to "splash_page"), false
            )
            // jumpToAnyWhereWithRoute takes no result callback, so the jump is marked pending here.
            pendingStartMain = true
        } else if (isAdEnabled && !isSplashVisible) {
            pendingStartMain = true
        } else {
            startActivityAndPreloadAds()
        }
    }

    @ClickThrottle
    open fun acceptAgreementOpreate() {
        // Stores acceptance first, initialises the services, then resets the clock so the OAID
        // wait counts from acceptance.
        LocalFlagMMKVUtil.setAcceptAgreement(true)
        ServiceLocator.getServiceCenter()?.initAfterAgreement(application)
        ServiceLocator.init(application)
        splashStartTime = System.currentTimeMillis()
        checkOAIDGet()
    }

    @ClickThrottle
    open fun showRetainXPopup() {
        // The retain popup's callback re-runs startUserAgreementTimer, showing the agreement
        // again.
        AgreementPopups.showRetainPopup(this) {
            startUserAgreementTimer()
        }
    }

    @ClickThrottle
    protected fun startAgreementActivity(type: Int) {
        navigateTo("/servicecenter/entrance/AgreementActivity", bundleOf("type" to type))
    }

    //预加载广告，页面可见时跳转主页
    @ClickThrottle
    private fun startActivityAndPreloadAds() {
        preloadAds()
        LogUtils.i("baseSpalshMvp life :" + lifecycle.currentState)
        // When the page is not RESUMED, only preloading runs, so preloading can repeat across
        // calls; onResume retries the jump when isSplashVisible is set, or when ads are off after
        // a guide page.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            splashJumpToPage()
        }
    }

    open fun showUserAgreementXPopup() {
        // The popup cannot be dismissed by touching outside or pressing back, so it leaves only
        // through the agree or refuse choice.
        XPopup.Builder(this)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {
                    isAgreementShown = true
                    onShowUserAgreementXpopup()
                }
            }
            )
            .asCustom(CSUserAgreementXPopup(this).apply {
                setOnAgreementClickListener{type->
                        startAgreementActivity(type)
                }
                // Agree runs acceptance; refuse opens the retain popup instead of closing.
                setOnXPopupClickListener{isAgree->
                    if(isAgree){
                        acceptAgreementOpreate()
                    }else{
                        showRetainXPopup()
                    }
                }
            })
            .show()
    }

    override fun isRegisterEventBus(): Boolean {
        return !super.isRegisterEventBus()
    }

    open override fun messageEventBusMain(messageEvent: MessageEvent) {
        // A login event repeats manager calls chosen by the guide and force-pay switches, then
        // runs loginSuccess again, which re-reads the ad config.
        if ("EventLogin_1" == messageEvent.tag) {
            if (AppConfigCache.isNeedShowGuide()) {
                apiManager.onLoginRetry()
            }
            if (AppConfigCache.isForcePayOpen()) {
                apiManager.onLogout()
            }
            loginSuccess()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashStartTime = System.currentTimeMillis()
        // Returning users start login at once; new users see the agreement, and login starts only
        // after they accept.
        if (AppState.isAcceptAgreement()) {
            startToRequestDeviceNo()
        } else {
            startUserAgreementTimer()
        }
    }

    open fun startUserAgreementTimer() {
        AgreementPopups.showUserAgreement(this,
            { type -> startAgreementActivity(type) },
            { isAgree -> if(isAgree){acceptAgreementOpreate()}else{showRetainXPopup()} }
        )
        // The hook runs right after showUserAgreement is called.
        onShowUserAgreementXpopup()
    }

    open fun touristLoginFailed() {
        // A failed tourist login falls back to the phone verification popup.
        MobileLoginPopups.showPhoneVerifyPopup(this)
    }

    open fun splashJumpToPage(){
        val serviceCenter = ServiceLocator.getServiceCenter()
        // Throws if no service center is registered.
        navigateTo(serviceCenter!!.getMainPagePath(), finish = true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // After loginSuccess the back key is swallowed, so the user cannot leave during the
            // launch sequence.
            if (!isExitEnabled) return true
            val currentTime = System.currentTimeMillis()
            // Presses at 0 and 1500 ms exit the app; presses at 0 and 2500 ms show the toast again
            // and restart the window; a gap of exactly 2000 ms still exits.
            if (currentTime - lastBackPressTime > 2000) {
                // 第一次按下，显示提示
                lastBackPressTime = currentTime
                showToast("再按一次退出应用")
            } else {
                // 2秒内第二次按下，退出应用
                AppUtils.exitApp()
            }
            return true  // 返回 true 表示消费事件
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onResume() {
        super.onResume()
        LogUtils.i("baseSpalshMvp", "onResume")
        // The two branches are exclusive, and the first-ad branch takes precedence over the retain
        // branch.
        if (isOnResumeAdShow) {
            getMAdLoadRenderSuccessCountDownTimer().start()
            getAdLayoutGroup()?.let {
                setVisibleOrGone(it,false)
            }
            adPresenterOne?.setMediaView(getAdContainerView())
            loadSplashAdTwo()
        } else if (isRetainShowing) {
            adLoadTimer.start()
            getAdLayoutGroup()?.let {
                setVisibleOrGone(it,false)
            }
            adPresenterTwo?.setMediaView(getAdContainerView())
            loadSplashAdThree()
        }
        // Pairs with onPause, which calls pause() on timers whose state is 1; here resume() runs
        // on those whose state is 2.
        if (timerFour.state == 2) {
            timerFour.resume()
        }
        if (timerTwo.state == 2) {
            timerTwo.resume()
        }
        if (timerOne.state == 2) {
            timerOne.resume()
        }
        if (timerThree.state == 2) {
            timerThree.resume()
        }

        // 检查是否需要跳转主页
        if (isSplashVisible || (!isAdEnabled && isGuideShown)) {
            // The second condition covers returning from a guide or force-pay page with ads
            // disabled, where nothing in the ad chain sets isSplashVisible.
            startActivityAndPreloadAds()
        }
    }
    override fun onPause() {
        super.onPause()
        // Reading state here also creates any timer not yet used.
        if (timerFour.state == 1) {
            timerFour.pause()
        }
        if (timerTwo.state == 1) {
            timerTwo.pause()
        }
        if (timerOne.state == 1) {
            timerOne.pause()
        }
        if (timerThree.state == 1) {
            timerThree.pause()
        }
    }

}
