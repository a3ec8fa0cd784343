/*
 * Runs the startup splash screen: it gets user agreement, waits briefly for an OAID, asks the API
 * manager for a device number, then, once both login and the splash animation are done, loads a
 * splash ad and routes to the guide, force-pay or main page. Callbacks from the API manager arrive
 * through ApiManagerCallbackForwarder, and ad SDK callbacks arrive through SplashAdListenerImpl.
 * Both paths write the shared flags mIsStartMainActivity, mAllFlowPathIsOver and
 * mIsAdRenderSuccess, so whichever side finishes last triggers startActivityAndPreloadAds.
 * Callbacks that arrive before the subclass calls setAnimationOver are latched in flags and
 * replayed there. Subclasses supply the ad views.
 */
package com.elvivan.module.basepage.activity

import app.ad.base.BaseAdProvider
import ads.SplashAdManager
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.aop.ClickThrottle
import ads.callback.AdListener
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.module.basepage.util.CSBaseSplashGalvafenApiManager
import com.elvivan.module.basepage.widget.dialog.CSUserAgreementXPopup
import com.lxj.xpopup.core.BasePopupView
import config.AppConfigCache
import config.LaunchHelper
import device.OaidHelper
import event.MessageEvent
import Router.openRoute
import Router.visibled
import json.GsonUtil
import local.AgreementPopupHelper
import local.LocalStore
import app.login.popup.MobileLoginPopups
import me.charity.core.base.activity.BaseMvpActivity
import mvp.BasePresenter
import mvp.IBaseView
import remoteconfig.AdConfigHolder
import Router.navigateTo
import service.ServiceLocator
import toast.showInfoToast
import user.UserState

/**
 * 启动页
 */
abstract class BaseSplashGalvafenMvpActivity<VB : ViewBinding, V : IBaseView, P : BasePresenter<V>> :
    BaseMvpActivity<VB, V, P>() {

    /**
     * Set true when routing has reached the main-page decision while the ad is enabled and has not
     * yet asked for a jump. The load timer and onAdFailed read it to decide whether they may
     * navigate themselves.
     */
    private var mAllFlowPathIsOver = false
    private var mIsBindMobile = false

    /** AD广告是否正常展示中 */
    private var mIsAdRenderSuccess = false

    /** 是否跳转到主页 */
    private var mIsStartMainActivity = false

    /** 是否跳转到其他页面 */
    var mIsJumpToOtherPage = false

    /** 广告请求超时定时器 */
    private val mADLoadCountDownTimer: CountDownTimer by lazy {
        // A 10-second load timeout with 1-second ticks, bound to the lifecycle. requestSplashAD
        // starts it, and the ad callbacks cancel it. Its finish marks the main-page jump.
        CountDownTimer(lifecycle, 10000L, 1000L).apply {
            setOnCountDownListener(AdLoadTimerListener(this@BaseSplashGalvafenMvpActivity))
        }
    }

    /** 广告显示超时定时器 */
    private val mAdLoadRenderSuccessCountDownTimer: CountDownTimer by lazy {
        // A 5-second render timeout, started whenever showAd is called. If neither an exposure nor
        // a close callback cancels it, its finish jumps to the main page, but only while the
        // activity is resumed.
        CountDownTimer(lifecycle, 5000L, 1000L).apply {
            setOnCountDownListener(RenderTimeoutTimerListener(this@BaseSplashGalvafenMvpActivity))
        }
    }

    /**
     * Can be null when the provider returns no splash manager; requestSplashAD then turns the ad
     * off. The listener is attached once, on first access.
     */
    private val mGMSplashADManager: SplashAdManager? by lazy {
        BaseAdProvider.getAdSplash(this@BaseSplashGalvafenMvpActivity)?.apply {
            setAdListener(SplashAdListenerImpl(this@BaseSplashGalvafenMvpActivity))
        }
    }

    /**
     * Every LoginListener callback from this manager is forwarded to the same-named method of this
     * activity.
     */
    val mBaseSplashApiManager: CSBaseSplashGalvafenApiManager by lazy {
        CSBaseSplashGalvafenApiManager(this@BaseSplashGalvafenMvpActivity).apply {
            setLoginListener(ApiManagerCallbackForwarder(this@BaseSplashGalvafenMvpActivity))
        }
    }

    /**
     * Starts true and is recalculated only in requestSplashAD, so until then the routing checks
     * treat the ad as enabled.
     */
    private var mIsOpenAd = true
    private var mSpaceId = ""
    /**
     * Reused as a start stamp: first for the 2-second OAID wait, then for the elapsed-time logs.
     */
    private var mTime = 0L
    /**
     * Together with isAnimationOver and the next two flags, this latches a login or guide callback
     * that arrives before setAnimationOver, so it can be replayed there.
     */
    private var isRequestOver = false
    private var isAnimationOver = false
    private var isGuildeRequest = false
    private var isLoginFailed = false
    /**
     * Cleared once loginSuccess proceeds; from then on onKeyDown swallows the back key.
     */
    private var isAllowBack = true
    /**
     * Time of the last back press, used for the 2-second double-press exit.
     */
    private var mLastBackPressedTime: Long = 0
    private var isUserAgreementChecked = false
    private var isUserAgreementXPopShow = false

    /**
     * 同意协议
     */
    @ClickThrottle
    open fun acceptAgreementOpreate() {
        // The acceptance is persisted before the services are initialised. mTime is reset here so
        // that the OAID wait is measured from the moment of acceptance, not from onCreate.
        LocalStore.setAgreementAccepted(true)
        ServiceLocator.getServiceCenter()
            ?.initAfterAgreement(application)
        ServiceLocator.init(application)
        mTime = System.currentTimeMillis()
        checkOAIDGet()
    }

    /**
     * 轮询等待 OAID，最多等待 2 秒后请求设备号
     */
    private fun checkOAIDGet() {
        // Polls every 200 ms while the OAID is empty, not yet fetched, and less than 2000 ms have
        // passed since mTime. For example, if the OAID arrives after 600 ms, the next poll
        // proceeds; if it never arrives, about ten polls run and the request goes ahead with an
        // empty OAID.
        if (
            (OaidHelper.getOaid().length <= 0 &&
                !OaidHelper.isOaidFetched() &&
                (System.currentTimeMillis() - mTime < 2000))
        ) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ checkOAIDGet() }, 200)
           return
        }
        LogUtils.i(
            "checkOAIDGet:time:${(System.currentTimeMillis() - mTime)} isGetOAID:${OaidHelper.isOaidFetched()} " +
                    " oaid:${OaidHelper.getOaid()}"
        )
        startToRequestDeviceNo()
    }

    /**
     * Handles the end of the 10-second load timeout; its ticks do nothing.
     */
    internal class AdLoadTimerListener(
        private val activity: BaseSplashGalvafenMvpActivity<*, *, *>
    ) : CountDownTimer.CountDownListener {
        @SuppressLint("SetTextI18n")
        override fun onTick(time: Long) {

        }

        override fun onFinish() {
            // If the rest of the flow has not finished yet, setting mIsStartMainActivity is
            // enough; the flow jumps directly when it finishes. When the activity is not
            // resumed, onResume decides later instead.
            activity.mIsStartMainActivity = true
            if (activity.mAllFlowPathIsOver &&
                activity.lifecycle.currentState == Lifecycle.State.RESUMED
            ) {
                activity.startActivityAndPreloadAds()
            }
        }
    }

    /**
     * Handles the end of the 5-second render timeout. If that happens while not resumed,
     * mIsAdRenderSuccess is still true, so onResume restarts this timer and shows the ad again
     * instead of jumping.
     */
    private class RenderTimeoutTimerListener(
        private val activity: BaseSplashGalvafenMvpActivity<*, *, *>
    ) : CountDownTimer.CountDownListener {

        @SuppressLint("SetTextI18n")
        override fun onTick(time: Long) {
            LogUtils.i("baseSpalshMvponTick")
        }

        override fun onCancel(time: Long) {
            LogUtils.i("baseSpalshMvponCancel")
        }

        override fun onFinish() {
            LogUtils.i("baseSpalshMvp", "onFinish", activity.lifecycle.currentState)
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                activity.startActivityAndPreloadAds()
            }
        }

    }

    /**
     * Maps the ad SDK's callbacks onto the activity's flags and timers, and reports each stage to
     * the analytics service with the stored space ID.
     */
    internal class SplashAdListenerImpl(
        private val activity: BaseSplashGalvafenMvpActivity<*, *, *>
    ) : AdListener {

        override fun onAdReady(ad: SplashAdManager) {
            // 获取到广告信息
            LogUtils.i("baseSpalshMvponSplashLoadSuccess")
            activity.onZEGSplashAdLoadSuccess()
            ServiceLocator.getMobClickAgentService()?.onEventObject(
                activity,
                "splash_ad_request_success",
                mutableMapOf<String, String>().apply {
                    put("ad_position_id", activity.mSpaceId)
                    put("ad_channel", "1")
                }
            )
            // Once the load succeeds, the load timeout must not fire. mIsAdRenderSuccess lets
            // onResume show the ad later if it is ready while the activity is in the background.
            activity.mADLoadCountDownTimer.cancel()
            activity.mIsAdRenderSuccess = true

            // The ad is shown only in the foreground. The render timeout starts at the same
            // moment, and the ad layout group gets visibled(false) before showAd fills the
            // container.
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                activity.mAdLoadRenderSuccessCountDownTimer.start()
                activity.getAdLayoutGroup()?.visibled(false)
                activity.mGMSplashADManager?.showAd(
                    activity.getAdContainerView()
                )
            }
        }

        /**
         * Clearing mIsAdRenderSuccess stops onResume from showing the ad again. Setting
         * mIsStartMainActivity makes onResume jump if the close happens in the background.
         */
        override fun onAdClosed() {
            // 广告关闭
            activity.mADLoadCountDownTimer.cancel()
            activity.mAdLoadRenderSuccessCountDownTimer.cancel()
            activity.mIsAdRenderSuccess = false
            activity.mIsStartMainActivity = true
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                activity.startActivityAndPreloadAds()
            }
        }

        override fun onAdFailed(code: Int, errorMsg: String) {
            // 获取广告信息失败
            LogUtils.i("baseSpalshMvponSplashLoadFail:code:$code,msg:$errorMsg")
            activity.onZEGSplashAdLoadFailed()
            ServiceLocator.getMobClickAgentService()?.onEventObject(
                activity,
                "splash_ad_request_fail",
                mutableMapOf<String, String>().apply {
                    put("ad_position_id", activity.mSpaceId)
                    put("ad_channel", "1")
                }
            )
            // If routing is not done yet, marking the jump is enough, because the routing path
            // sees mIsStartMainActivity and navigates itself. Only a finished routing path makes
            // this callback navigate, and only while resumed.
            activity.mIsStartMainActivity = true
            if (activity.mAllFlowPathIsOver) {
                activity.mADLoadCountDownTimer.cancel()
                if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    activity.startActivityAndPreloadAds()
                }
            }
        }

        /**
         * Exposure: the ad is reported, both timeouts are cancelled and the eCPM is sent, but
         * there is no navigation here; the later onAdClosed performs the jump.
         */
        override fun trackEvent(
            ecpm: String,
            networkType: String
        ) {
            // 广告展示
            activity.onZEGSplashAdShow(ecpm, networkType)
            ServiceLocator.getMobClickAgentService()?.onEventObject(
                activity,
                "splash_ad_exposure",
                mutableMapOf<String, String>().apply {
                    put("ad_position_id", activity.mSpaceId)
                    put("ad_channel", "1")
                    put("ad_from", networkType)
                }
            )

            val bean = CSCustomEventBean()
            bean.eventName = "show_splash_ad"
            bean.extendAttribute1 = "冷启动"
            ServiceLocator.getMobClickAgentService()?.onCustomEventUpload(
                activity,
                bean
            )
            LogUtils.i("baseSpalshMvp", "onSplashAdShow")
            activity.mADLoadCountDownTimer.cancel()
            activity.mAdLoadRenderSuccessCountDownTimer.cancel()
            // Cleared so that returning to the foreground does not call showAd again for an ad
            // that has already been exposed.
            activity.mIsAdRenderSuccess = false
            activity.mBaseSplashApiManager.reportEcpm(ecpm)
            activity.onAdvShow()

        }

        override fun onAdClicked() {

        }
    }

    /**
     * Stateless bridge from the API manager's listener interface to this activity's open methods,
     * which subclasses may override.
     */
    internal class ApiManagerCallbackForwarder(
        private val activity: BaseSplashGalvafenMvpActivity<*, *, *>
    ) : CSBaseSplashGalvafenApiManager.LoginListener {
        override fun startLogin() = activity.startLogin()
        override fun touristLoginFailed() = activity.touristLoginFailed()
        override fun loginSuccess() = activity.loginSuccess()
        override fun requestUserRiskAuthCallback() =
            activity.requestUserRiskAuthCallback()

        override fun startToGuildPage() = activity.startToGuildPage()
    }

    /**
     * The cases are: with no reloading bean, it waits for the ad or jumps; with a bean and an
     * empty route, a non-VIP user goes to the force-pay page; with a bean and a route, a non-VIP
     * user goes to that route; VIP users always wait or jump. "Wait" means only setting
     * mAllFlowPathIsOver while the ad is enabled and has not yet requested the jump.
     */
    private fun gotoForcePay() {
        if (LocalStore.getReloadingBean() == null) {
            if (mIsOpenAd && !mIsStartMainActivity) {
                mAllFlowPathIsOver = true
                return
            }
            startActivityAndPreloadAds()
            return
        }
        val bean = LocalStore.getReloadingBean()!!
        if (bean.realRoutePath.isNullOrEmpty()) {
            if (!UserState.isVip()) {
                // 防重
                mIsJumpToOtherPage = true
                // 强制付费页面
                navigateTo(
                    ServiceLocator.getServiceCenter()!!
                        .getForcePayPagePath(),
                    bundleOf(
                        "orderFrom" to "splash_page"
                    )
                )
                return
            }else{
                if (mIsOpenAd && !mIsStartMainActivity) {
                    mAllFlowPathIsOver = true
                    return
                }
                startActivityAndPreloadAds()
                return
            }
        }
        if (!UserState.isVip()) {
            // 防重
            mIsJumpToOtherPage = true
            LocalStore.getReloadingBean()!!.jumpToAnyWhereWithRoute(
                this@BaseSplashGalvafenMvpActivity,
                bundleOf(
                    "orderFrom" to "splash_page"
                )
            )
        }else{
            if (mIsOpenAd && !mIsStartMainActivity) {
                mAllFlowPathIsOver = true
                return
            }
            startActivityAndPreloadAds()
            return
        }
    }

    private fun gotoGuidePage() {
        // The guide flag is cleared first, so later calls to requestUserRiskAuthCallback take the
        // force-pay or main path instead of opening the guide again. A fixed route is used when
        // the service center or its path is null.
        AppConfigCache.setNeedShowGuide(false)
        // 防重
        mIsJumpToOtherPage = true
        val targetRoutePage = ServiceLocator.getServiceCenter()
            ?.getGuidePagePath()
            ?: "/servicecenter/entrance/GuidePageActivity"
        openRoute(
            targetRoutePage
        )
    }



    /**
     * Each of the three slot lists is parsed only when its cached JSON is non-empty. Interstitial
     * slots are set, while horizontal and vertical native slots are both added, and then
     * preloading starts with the cached interval and count. Nothing happens when no loader is
     * available.
     */
    private fun preloadAds() {
        val adLoader = BaseAdProvider.getAdLoader(this)
        adLoader?.apply {
            val adCache = AppConfigCache
            if (!adCache.getAdSlotInterstitialFullJson().isNullOrEmpty()){
                val adSlotInterstitialFullList: List<ADSenceConfigBean> = GsonUtil.parseType(
                    adCache.getAdSlotInterstitialFullJson(),
                    object : TypeToken<List<ADSenceConfigBean>>() {}.type
                )
                setInterstitialFullSlots(adSlotInterstitialFullList)
            }
            if (!adCache.getAdSlotHorizontalNativeJson().isNullOrEmpty()){
                val adSlotHorizontalNativeList: List<ADSenceConfigBean> = GsonUtil.parseType(
                    adCache.getAdSlotHorizontalNativeJson(),
                    object : TypeToken<List<ADSenceConfigBean>>() {}.type
                )
                addNativeSlots(adSlotHorizontalNativeList)
            }
            if (!adCache.getAdSlotVerticalNativeJson().isNullOrEmpty()){
                val adSlotVerticalNativeList: List<ADSenceConfigBean> = GsonUtil.parseType(
                    adCache.getAdSlotVerticalNativeJson(),
                    object : TypeToken<List<ADSenceConfigBean>>() {}.type
                )
                addNativeSlots(adSlotVerticalNativeList)
            }
            startPreload(
                adCache.getPreloadRequestInterval(),
                adCache.getPreloadRequestCount()
            )
        }
    }

    /**
     * 开始启动AD
     */
    @ClickThrottle
    private fun startActivityAndPreloadAds() {
        // Preloading is requested before the jump, while this activity is still the context passed
        // to the ad loader.
        preloadAds()
        splashJumpToPage()
    }

    private fun requestForcePaySenceOrGotoMainPage() {
        // The launch is always marked; the launch mode is applied only when the launch type is
        // enabled.
        if (AppConfigCache.isLaunchTypeEnabled()) {
            LaunchHelper.markLaunch(this)
            LaunchHelper.applyMode(
                this@BaseSplashGalvafenMvpActivity,
                LaunchHelper.getMode()
            )
        } else {
            LaunchHelper.markLaunch(this)
        }
        val goodsCount = ServiceLocator.getUserOperateService()
            ?.getAuthType()

        val isEnable = ServiceLocator.getSubModuleInitService()
            ?.isAgreementRequired()
        // Force pay runs when it is switched on and either the agreement service does not return
        // an explicit false, or the auth type is null or above 1. For example, false with 1 skips
        // force pay, false with 2 goes to gotoForcePay, and a missing service (null) goes to
        // gotoForcePay.
        if (AppConfigCache.isForcePayOpen() &&
            (isEnable != false || goodsCount == null || goodsCount > 1)
        ) {
            gotoForcePay()
            return
        }
        // Same wait-or-jump rule as in gotoForcePay: an enabled ad that has not yet finished or
        // failed owns the navigation.
        if (mIsOpenAd && !mIsStartMainActivity) {
            mAllFlowPathIsOver = true
            return
        }
        startActivityAndPreloadAds()
    }

    /**
     * 请求设备号
     */
    open fun startToRequestDeviceNo() {
        mBaseSplashApiManager.requestDeviceNo()

    }

    /**
     * Before the animation ends, only the flag is set; setAnimationOver calls this again so the
     * failure popup appears afterwards.
     */
    open fun touristLoginFailed() {
        isLoginFailed = true
        if (!isAnimationOver) {
            return
        }
        MobileLoginPopups.showLoginFailed(this)

    }

    private fun startToGuildPage() {
        // Latched like the login callbacks; the guide opens immediately only if the animation has
        // already ended.
        isGuildeRequest = true
        if (isAnimationOver) {
            gotoGuidePage()
        }
    }

    open fun loginSuccess() {
        // Recorded even when returning early, so that setAnimationOver can replay this call.
        isRequestOver = true
        if (!isAnimationOver) {
            return
        }

        LogUtils.i("splash time loginSuccess:${(System.currentTimeMillis() - mTime)}")
        mTime = System.currentTimeMillis()
        // The splash ad request starts before the configuration requests, so the ad loads while
        // they are in flight.
        requestSplashAD()

        isAllowBack = false

        mBaseSplashApiManager.requestUserInfo()
        mBaseSplashApiManager.requestAppConfig()
        mBaseSplashApiManager.requestProductConfig()
        mBaseSplashApiManager.requestAdConfig()
        mBaseSplashApiManager.requestExtraConfig()
    }

    open fun requestUserRiskAuthCallback(){
        // After the risk-auth step, the guide takes priority; otherwise the force-pay or main-page
        // routing runs.
        if(AppConfigCache.isNeedShowGuide()){
            gotoGuidePage()
        }else{
            requestForcePaySenceOrGotoMainPage()
        }
        LogUtils.i("splash time loginSuccess:${(System.currentTimeMillis() - mTime)}")
    }

    open fun startUserAgreementTimer() {
        // Link clicks open the agreement page with the given type, accepting continues the
        // startup, and declining shows the retain popup. The hook is called right after the popup
        // is requested.
        AgreementPopupHelper.showUserAgreementPopup(
            this,
            { type -> startAgreementActivity(type) },
            { isAgress ->
                if (isAgress) {
                    acceptAgreementOpreate()
                } else {
                    showRetainXPopup()
                }
            }
        )
        onShowUserAgreementXpopup()
    }

    /**
     * An XPopup-based version of the agreement dialog that cannot be dismissed by outside touch or
     * the back key, so the user must choose. Here the hook runs from onShow rather than
     * immediately.
     */
    open fun showUserAgreementXPopup() {
        val builder = com.lxj.xpopup.XPopup.Builder(this)
            .isDestroyOnDismiss(true)
        val popupBuilder = builder.dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {
                    isUserAgreementXPopShow = true
                    onShowUserAgreementXpopup()
                }
            })
        val popup = CSUserAgreementXPopup(this)
        popup.setOnAgreementClickListener { type ->
            startAgreementActivity(type)
        }
        popup.setOnXPopupClickListener { isAgress ->
            if (isAgress) {
                acceptAgreementOpreate()
            } else {
                showRetainXPopup()
            }
        }
        popupBuilder.asCustom(popup).show()
    }

    @ClickThrottle
    fun startAgreementActivity(type: Int) {
        navigateTo(
            "/servicecenter/entrance/AgreementActivity", bundleOf(
                "type" to type
            )
        )
    }

    @ClickThrottle
    open fun showRetainXPopup() {
        AgreementPopupHelper.showRetainPopup(
            this@BaseSplashGalvafenMvpActivity
        ) { isAgress ->
            if (isAgress) {
                acceptAgreementOpreate()
            } else {
                ActivityUtils.finishAllActivities()
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({ AppUtils.exitApp() }, 300)
            }
        }
    }



    open fun onShowUserAgreementXpopup(){


    }



    /**
     * The ad switch starts from the cached splash-ad setting and is overridden by status == 1 when
     * the remote config parses. It is forced off when a view or the manager is missing, or on a
     * launch count of 1 or less unless the service center allows first-launch ads. For example,
     * status 1 on the first launch with that option null means no ad.
     */
    private fun requestSplashAD() {
        LogUtils.i("splash time loginSuccess:${(System.currentTimeMillis() - mTime)}")
        mIsOpenAd = AppConfigCache.isSplashAdOpen()

        val spaceId = AdConfigHolder.getConfig("gromoreSplash","spashCodeLaunch")?.let {
            val mADSenceConfig = GsonUtil.fromJson(
                it.toString(),
                ADSenceConfigBean::class.java
            )
            mADSenceConfig?.let {config->
                mIsOpenAd = config.status == 1
                // An empty space ID results when the config is missing or has no spaceId.
                config.spaceId ?: ""
            }
        } ?: ""
        if (getAdLayoutGroup() == null || getAdContainerView() == null ||
            mGMSplashADManager == null
        ) {
            mIsOpenAd = false
        }

        var isFirstLaunchAdAllowed = false
        val showAdOnFirstLaunch = ServiceLocator.getServiceCenter()?.config?.isShowAdOnFirstLaunch()
        if (showAdOnFirstLaunch == true) {
            isFirstLaunchAdAllowed = true
        }

        if (LocalStore.getLaunchCount() <= 1 && !isFirstLaunchAdAllowed) {
            mIsOpenAd = false
        }

        // With the ad off, no timer starts and no ad callback will set mIsStartMainActivity, so
        // the routing path jumps directly because mIsOpenAd is false.
        if (!mIsOpenAd) {
            return
        }
        mSpaceId = spaceId
        onZEGSplashAdStartRequest(spaceId)
        // 开始请求广告
        ServiceLocator.getMobClickAgentService()?.onEventObject(
            this@BaseSplashGalvafenMvpActivity,
            "splash_ad_request",
            mutableMapOf<String, String>().apply {
                put("ad_position_id", spaceId)
                put("ad_channel", "1")
            }
        )

        val event = CSCustomEventBean()
        event.eventName = "request_splash_ad"
        event.extendAttribute1 = "冷启动"
        ServiceLocator.getMobClickAgentService()?.onCustomEventUpload(this@BaseSplashGalvafenMvpActivity, event)
        // The 10-second timeout covers the load that starts next; each ad callback cancels it.
        mADLoadCountDownTimer.start()
        mGMSplashADManager?.loadAd(
            spaceId
        )
        LogUtils.i("baseSpalshMvp", "startLoadAd")
    }



    /**
     * Empty hooks for subclasses. This one is reached through the API manager's listener, and the
     * ones below are called from the ad callbacks.
     */
    open fun startLogin() {

    }

    open fun onZEGSplashAdStartRequest(spaceId: String){

    }

    open fun onZEGSplashAdLoadSuccess(){

    }

    open fun onZEGSplashAdLoadFailed(){

    }

    open fun onZEGSplashAdShow(ecpm: String, networkType: String){

    }

    open fun onAdvShow(){

    }

    /**
     * Returning null from either view getter turns the splash ad off in requestSplashAD.
     */
    abstract fun getAdContainerView(): ViewGroup?

    abstract fun getAdLayoutGroup(): ViewGroup?

    open fun splashJumpToPage() {
        // Passes finish = true to navigateTo together with the main page path; the service center
        // is required at this point.
        navigateTo(
            ServiceLocator.getServiceCenter()!!
                .getMainPagePath(),
            finish = true
        )
    }

    fun getIsAcceptAgreement(): Boolean {
        return LocalStore.isAgreementAccepted()
    }

    fun setAnimationOver() {
        // Replays latched callbacks in a fixed order: guide, login success, login failure. Each
        // replayed method now passes its isAnimationOver check.
        isAnimationOver = true
        if (isGuildeRequest) {
            startToGuildPage()
        }
        if (isRequestOver) {
            loginSuccess()
        }
        if (isLoginFailed) {
            touristLoginFailed()
        }
    }

    /**
     * Returns the opposite of the base class's value.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        // After a login event, the force-pay scene is requested if force pay is open, then
        // loginSuccess runs; it is latched if the animation has not ended. A finished guide
        // refreshes user and app config and goes straight to the main page without an ad.
        if (messageEvent.code == "EventLogin_1") {
            if (AppConfigCache.isForcePayOpen()) {
                mBaseSplashApiManager.requestForcePayScene()
            }
            loginSuccess()
        } else if (messageEvent.code == "GUILD_FINISH") {
            mBaseSplashApiManager.requestUserInfo()
            mBaseSplashApiManager.requestAppConfig()
            splashJumpToPage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start stamp for the elapsed-time logs; acceptAgreementOpreate resets it if the agreement
        // is still pending.
        mTime = System.currentTimeMillis()
        // 已同意协议则直接请求设备号，否则弹出用户协议
        if (LocalStore.isAgreementAccepted()) {
            startToRequestDeviceNo()
        }else{
            startUserAgreementTimer()
        }

    }

    override fun onPause() {
        super.onPause()
        // Pauses the load timer only when getState() returns 1; onResume resumes it only when
        // getState() returns 2.
        if (mADLoadCountDownTimer.getState() == 1) {
            mADLoadCountDownTimer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.i("baseSpalshMvp", "onResume")
        // Shows an ad that became ready while in the background and restarts its 5-second render
        // timeout.
        if (mIsAdRenderSuccess) {
            mAdLoadRenderSuccessCountDownTimer.start()
            getAdLayoutGroup()?.visibled(false)
            mGMSplashADManager?.showAd(getAdContainerView())
        }
        if (mADLoadCountDownTimer.getState() == 2) {
            mADLoadCountDownTimer.resume()
        }
        // Continues a jump requested in the background, or returns from the guide or force-pay
        // page when the ad is off. For example, coming back from force pay with mIsOpenAd false
        // and mIsJumpToOtherPage true leads to the main page.
        if (mIsStartMainActivity || (!mIsOpenAd && mIsJumpToOtherPage)) {
            startActivityAndPreloadAds()
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A first press shows a toast, and a second press within 2000 ms finishes every activity.
        // Presses at t and t+1500 exit the app, while presses at t and t+2500 only show the toast
        // again.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(!isAllowBack) return true
            val currentTime = System.currentTimeMillis()
            if (currentTime - mLastBackPressedTime > 2000) {
                mLastBackPressedTime = currentTime
                "再按一次退出应用".showInfoToast()
            } else {
                ActivityUtils.finishAllActivities()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun finish() {
        // The "home.enter" event is sent whenever this activity finishes, before the base finish
        // runs.
        ServiceLocator.getMobClickAgentService()?.onEventObject(
            this@BaseSplashGalvafenMvpActivity,
            "home.enter"
        )
        super.finish()
    }

    /**
     * Returns the opposite of the base class's value; messageEventBusMain depends on the event bus
     * being registered.
     */
    override fun isRegisterEventBus(): Boolean {
        return !super.isRegisterEventBus()
    }

    /**
     * Returns the opposite of the base class's value.
     */
    override fun isCanShowHotSplash(): Boolean {
        return !super.isCanShowHotSplash()
    }

}
