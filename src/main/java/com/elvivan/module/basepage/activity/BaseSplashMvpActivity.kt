/*
 * Drives the splash screen from launch to the main page. It gates startup on the privacy
 * agreement, waits briefly for an OAID, and runs login through CSBaseSplashApiManager. It then
 * routes to a guide page, a forced-pay page or the main page. A splash ad is requested after
 * login. While that ad may still show, the main-page jump is deferred through isStartDeferred, and
 * the ad callbacks or the two countdown timers later set isForcePayDone and perform the jump.
 * onResume also jumps once isForcePayDone is set, and it pauses and resumes the ad-load timer with
 * the lifecycle.
 */
package com.elvivan.module.basepage.activity

import adconfig.AdConfigStore
import app.ad.base.BaseAdProvider
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.aop.ClickThrottle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.lib_common_new.util.timer.TimerListener
import com.elvivan.module.auth.constant.AuthConstant
import com.elvivan.module.basepage.util.CSBaseSplashApiManager
import com.elvivan.module.basepage.widget.dialog.CSUserAgreementXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import event.MessageEvent
import eventreport.reportCustomEvent
import json.GsonHelper
import localflag.AgreementCheck
import local.flags.LocalFlagMMKVUtil
import app.login.popup.MobileLoginPopups as LoginHelper
import me.charity.core.base.activity.BaseMvpActivity
import mvp.MvpPresenter2
import mvp.MvpView
import oaid.OaidHelper
import Router.navigate
import service.ServiceManager
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean as AdAttributeBean
import ads.callback.AdCallback
import config.AppConfigCache
import NorveTia.SwitchConfigManager
import switchconfig.UninstallRetainUtils
import app.cover2.ToastHelper as ToastUtils2
import app.user.UserInfoManager
import Router.setVisibleOrGone
import java.util.LinkedHashMap

/**
 * Subclasses supply adContainerView and adLayoutGroup; if either is null, requestSplashAD turns
 * the splash ad off and routing goes straight to the main page instead of waiting for ad
 * callbacks.
 */
abstract class BaseSplashMvpActivity<VB : ViewBinding, V : MvpView, P : MvpPresenter2<V>> :
    BaseMvpActivity<VB, V, P>() {
    // 开始时间
    private var startTime = 0L

    private var isAdvShow = false
    private var hasCallAdShow = false

    /**
     * Becomes true once the splash ad flow is over (ad closed, load failed, or a timer expired).
     * After that, every routing branch jumps directly instead of deferring, and onResume performs
     * the jump.
     */
    private var isForcePayDone = false

    // 用户协议弹窗是否已展示
    private var isAgreementDialogShown = false
    /**
     * Time of the first back press in the double-press exit check in onKeyDown.
     */
    private var lastBackPressTime = 0L

    // 是否延后跳转主页，等待开屏广告结束
    private var isStartDeferred = false

    /**
     * Set just before navigating to a guide, route or force-pay page. When the splash ad is
     * disabled, coming back to this activity makes onResume jump to the main page.
     */
    var mIsJumpToOtherPage = false

    // 返回键是否可以退出应用
    private var isBackExitEnabled = true

    /**
     * Set when the ad is clicked; the next onResume hides the ad layout, reattaches the media view
     * and starts the 5-second timer.
     */
    private var isAdResumeEnabled = false

    // 广告已加载成功或失败，加载计时不再恢复
    private var isAdLoadEnded = false

    /**
     * A 10-second load limit with 1-second ticks, bound to the lifecycle. It is started in
     * requestSplashAD, paused once the ad is ready or fails, and paused and resumed with onPause
     * and onResume. On expiry the load counts as failed and the ad flow ends.
     */
    private val mADLoadCountDownTimer: CountDownTimer by lazy {
        val countDownTimer = CountDownTimer(lifecycle, 10 * 1000L, 1000L)
        countDownTimer.setTimerListener(object : TimerListener {
            override fun onTimerComplete(tag: String) {
                // 10 秒内广告未加载完成
                onZEGSplashAdLoadFailed()
                isForcePayDone = true
                // The jump happens here only if a routing decision was already deferred; a later
                // decision sees isForcePayDone and jumps on its own.
                if (isStartDeferred) {
                    startActivityAndPreloadAds()
                }
            }

            override fun onTimeRemained(current: Long, tag: String?) {
            }
        })
        countDownTimer
    }

    /**
     * Started in onResume after an ad click. When it completes it ends the ad flow the same way
     * onAdClosed does, so returning from the ad leads to the main page within 5 seconds without
     * waiting for a close callback.
     */
    private val mAdLoadRenderSuccessCountDownTimer: CountDownTimer by lazy {
        val countDownTimer = CountDownTimer(lifecycle, 5 * 1000L, 1000L)
        countDownTimer.setTimerListener(object : TimerListener {
            override fun onTimerComplete(tag: String) {
                isForcePayDone = true
                if (isStartDeferred) {
                    startActivityAndPreloadAds()
                }
            }

            override fun onTimeRemained(current: Long, tag: String?) {
            }
        })
        countDownTimer
    }

    /**
     * This may be null when getAdNative returns nothing; requestSplashAD then disables the ad. The
     * listener maps ad events onto the shared flags and the deferred jump.
     */
    private val mGMSplashADManager by lazy {
        val ga = BaseAdProvider.getAdNative(this)
        ga?.setListener(object : AdCallback {
            override fun onAdReady() {
                // isAdLoadEnded stops onResume from resuming the load timer; a paused timer alone
                // would otherwise be resumed.
                isAdLoadEnded = true
                mADLoadCountDownTimer.pause()
                onZEGSplashAdLoadSuccess()
            }

            override fun onEcpmReceived(ecpm: String) {
                // Receiving an ecpm is treated as the ad showing: it is reported with an empty
                // network type and then onAdvShow runs.
                onZEGSplashAdShow(ecpm, "")
                onAdvShow()
            }

            override fun onAdClicked() {
                isAdResumeEnabled = true
            }

            override fun onAdClosed() {
                isForcePayDone = true
                if (isStartDeferred) {
                    startActivityAndPreloadAds()
                }
            }

            override fun onAdFailed(errorCode: Int, errorMessage: String) {
                isAdLoadEnded = true
                mADLoadCountDownTimer.pause()
                onZEGSplashAdLoadFailed()
                isForcePayDone = true
                if (isStartDeferred) {
                    startActivityAndPreloadAds()
                }
            }
        })
        ga
    }

    /**
     * The listener forwards each login outcome to this activity's open methods, so subclasses can
     * override how login results are handled.
     */
    private val apiManager: CSBaseSplashApiManager by lazy {
        val csBaseApiManager = CSBaseSplashApiManager(this)
        csBaseApiManager.setLoginListener(object : CSBaseSplashApiManager.LoginListener {
            override fun loginSuccess() = this@BaseSplashMvpActivity.loginSuccess()

            override fun startLogin() {
                this@BaseSplashMvpActivity.startLogin()
            }

            override fun touristLoginFailed() {
                this@BaseSplashMvpActivity.touristLoginFailed()
            }

            override fun requestUserRiskAuthCallback() {
                this@BaseSplashMvpActivity.requestUserRiskAuthCallback()
            }
        })
        csBaseApiManager
    }

    abstract val adContainerView: ViewGroup?
    abstract val adLayoutGroup: ViewGroup?

    fun getIsAcceptAgreement(): Boolean {
        return LocalFlagMMKVUtil.isAcceptAgreement2()
    }

    /**
     * 同意隐私协议
     */
    @ClickThrottle
    open fun acceptAgreementOpreate() {
        // Acceptance is persisted before services are initialized. startTime is reset so that
        // checkOAIDGet's 2-second window counts from acceptance.
        LocalFlagMMKVUtil.setAcceptAgreement(true)
        ServiceManager.getServiceCenter()?.initAfterAgreement(application)
        ServiceManager.initServices(application)
        startTime = System.currentTimeMillis()
        checkOAIDGet()
    }

    @ClickThrottle
    open fun showRetainXPopup() {
        // Declining here exits the app; accepting continues exactly like the agreement popup's
        // accept.
        AgreementCheck.showRetainPopup(this) { isAgree ->
            if (isAgree) {
                acceptAgreementOpreate()
            } else {
                AppUtils.exitApp()
            }
        }
    }

    /**
     * The popup cannot be dismissed by back or an outside touch, so the user must choose.
     * Agreement links open AgreementActivity with their type, and declining falls through to the
     * retain popup.
     */
    open fun showUserAgreementXPopup() {
        val builder = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {
                    isAgreementDialogShown = true
                    onShowUserAgreementXpopup()
                }
            })
        val popup = CSUserAgreementXPopup(this)
        popup.setOnAgreementClickListener {
            startAgreementActivity(it)
        }
        popup.setOnXPopupClickListener {
            if (it) {
                acceptAgreementOpreate()
            } else {
                showRetainXPopup()
            }
        }
        builder.asCustom(popup).show()
    }

    // OAID 未获取到时，2 秒内每 200ms 重试一次
    fun checkOAIDGet() {
        // Retries while no OAID is available and the 2000 ms window is open. For example, with
        // startTime at 0, checks at 200, 400 … 1800 ms retry, and a check at about 2000 ms
        // proceeds without an OAID. A non-empty OAID or isGetOAID true ends the wait earlier.
        if (OaidHelper.getOaid().isEmpty()
            && !OaidHelper.isGetOAID()
            && System.currentTimeMillis() - startTime < 2000L
        ) {
            Handler(Looper.getMainLooper()).postDelayed({ checkOAIDGet() }, 200L)
            return
        }
        LogUtils.d(
            "checkOAIDGet:time:${System.currentTimeMillis() - startTime} isGetOAID:${OaidHelper.isGetOAID()}  oaid:${OaidHelper.getOaid()}"
        )
        startToRequestDeviceNo()
    }

    open fun startToRequestDeviceNo() {
        // The result of this request comes back through the apiManager listener callbacks:
        // loginSuccess, startLogin, touristLoginFailed and requestUserRiskAuthCallback.
        apiManager.onLoginRetry()
    }

    fun preloadAds() {
        // Nothing is preloaded when no loader is returned. Each of the three JSON slot lists is
        // parsed and added only when non-empty, and startPreload then runs with the configured
        // interval and request count.
        BaseAdProvider.getAdLoader(this)?.let { adNative ->
            val switchConfig = SwitchConfigManager
            if (!switchConfig.groMoreInterstitialFullPreloadList.isNullOrEmpty()) {
                val adSlotInterstitialFullList: List<AdAttributeBean> = GsonHelper.fromJson(
                    switchConfig.groMoreInterstitialFullPreloadList,
                    object : TypeToken<List<AdAttributeBean>>() {}.type
                )
                adNative.setInterstitialFullSlots(adSlotInterstitialFullList)
            }
            if (!switchConfig.groMoreHorizontalFeedPreloadList.isNullOrEmpty()) {
                val adSlotHorizontalNativeList: List<AdAttributeBean> = GsonHelper.fromJson(
                    switchConfig.groMoreHorizontalFeedPreloadList,
                    object : TypeToken<List<AdAttributeBean>>() {}.type
                )
                adNative.addNativeSlots(adSlotHorizontalNativeList)
            }
            if (!switchConfig.groMoreVerticalFeedPreloadList.isNullOrEmpty()) {
                val adSlotVerticalNativeList: List<AdAttributeBean> = GsonHelper.fromJson(
                    switchConfig.groMoreVerticalFeedPreloadList,
                    object : TypeToken<List<AdAttributeBean>>() {}.type
                )
                adNative.addNativeSlots(adSlotVerticalNativeList)
            }
            adNative.startPreload(
                switchConfig.groMorePreloadRequestInterval, switchConfig.groMorePreloadRequestNum
            )
        }
    }

    fun gotoGuidePage() {
        // With no guide entries stored, routing falls back to the force-pay or main-page decision.
        if (LocalFlagMMKVUtil.reloadingBeanList.isNullOrEmpty()) {
            requestForcePaySenceOrGotoMainPage()
            return
        }
        AppConfigCache.setNeedShowGuide(false)
        var guidePageList: List<ReloadingBean>? = null
        // Until a splash ad ecpm has been posted, face-type entries are dropped. For example,
        // [face, other] becomes [other], while [face] filters to empty, so the full stored list is
        // passed instead.
        if (!LocalFlagMMKVUtil.isPostSplashAdecpm()) {
            guidePageList = LocalFlagMMKVUtil.reloadingBeanList!!.filter { !AuthConstant.isFace(it.functionId) }
        }
        mIsJumpToOtherPage = true
        val className = ServiceManager.getServiceCenter()?.getGuidePagePath()
            ?: "/servicecenter/entrance/GuidePageActivity"
        navigate(
            className, bundleOf(
                "guidePageList" to if (guidePageList.isNullOrEmpty()) LocalFlagMMKVUtil.reloadingBeanList else guidePageList
            )
        )
    }

    fun gotoForcePay() {
        // Without a current guide bean there is nothing to pay for, so routing goes to the main
        // page or is deferred for the ad.
        if (LocalFlagMMKVUtil.getCurrentGuideBean() == null) {
            if (isSplashAdEnabled && !isForcePayDone) {
                isStartDeferred = true
            } else {
                startActivityAndPreloadAds()
            }
            return
        }
        val bean = LocalFlagMMKVUtil.getCurrentGuideBean()
        // A bean with a realRoutePath sends non-members through the bean's own routing; otherwise
        // non-members get the service center's force-pay page. Members skip payment in both
        // branches.
        if (!bean!!.realRoutePath.isNullOrEmpty()) {
            if (!UserInfoManager.isMember2()) {
                mIsJumpToOtherPage = true
                LocalFlagMMKVUtil.getCurrentGuideBean()!!.jumpToAnyWhereWithRoute(
                    this, bundleOf(
                        "orderFrom" to "splash_page"
                    )
                )
            } else if (isSplashAdEnabled && !isForcePayDone) {
                isStartDeferred = true
            } else {
                startActivityAndPreloadAds()
            }
            return
        } else {
            if (!UserInfoManager.isMember2()) {
                mIsJumpToOtherPage = true
                navigate(
                    ServiceManager.getServiceCenter()!!.getForcePayPagePath(),
                    bundleOf("orderFrom" to "splash_page")
                )
            } else if (isSplashAdEnabled && !isForcePayDone) {
                isStartDeferred = true
            } else {
                startActivityAndPreloadAds()
            }
        }
    }

    fun requestForcePaySenceOrGotoMainPage() {
        // Shortcuts are always cleared first, so turning the switch off removes any previously
        // pushed shortcuts.
        if (SwitchConfigManager.getCanUninstallRetain2()) {
            UninstallRetainUtils.clearDynamicShortcuts(this)
            UninstallRetainUtils.pushDynamicShortcuts(this, UninstallRetainUtils.getShortCuts())
        } else {
            UninstallRetainUtils.clearDynamicShortcuts(this)
        }

        val isAuthorizedUser = ServiceManager.getUserOperateService()?.getAuthType()

        val isAgreementLost = ServiceManager.getSubModuleInitService()?.isAgreementRequired()

        // Force-pay is considered only when screen pay is on and the agreement service is missing
        // or requires agreement, or the auth type is missing or above 1. For example, agreement
        // not required and auth type 1 go to the main-page path, while auth type 2 calls
        // gotoForcePay.
        if (SwitchConfigManager.isCanOpenScreenPay() && (isAgreementLost == null || isAgreementLost || isAuthorizedUser == null || isAuthorizedUser > 1)) {
            gotoForcePay()
        } else {
            if (isSplashAdEnabled && !isForcePayDone) {
                isStartDeferred = true
            } else {
                startActivityAndPreloadAds()
            }
        }
    }

    /**
     * 请求广告
     */
    fun requestSplashAD() {
        LogUtils.d("splash time loginSuccess:${System.currentTimeMillis() - startTime}")
        // The flag starts from app config and is then overridden by the scene config (status == 1
        // enables it). It is forced off when views or the ad manager are missing, or when the
        // launch count is 1 or less and the service center does not enable first-launch ads (a
        // null center counts as not enabled).
        isSplashAdEnabled = AppConfigCache.isSplashAdOpen()
        val sceneConfig = AdConfigStore.getConfig("gromoreSplash", "spashCodeLaunch")
        var spaceId = ""
        if (sceneConfig != null) {
            val bean = GsonHelper.fromJson(sceneConfig.toString(), ADSenceConfigBean::class.java)
            if (bean != null) {
                isSplashAdEnabled = bean.status == 1
                bean.spaceId?.let { spaceId = it }
            }
        }
        if (adLayoutGroup == null || adContainerView == null || mGMSplashADManager == null) {
            isSplashAdEnabled = false
        }
        val center = ServiceManager.getServiceCenter()
        val isFirstLaunchAdEnabled = center != null && center.config.isFirstLaunchSplashAdEnabled()
        if (LocalFlagMMKVUtil.getLaunchCount() <= 1 && !isFirstLaunchAdEnabled) {
            isSplashAdEnabled = false
        }
        // When disabled, no timer starts, and the routing checks see isSplashAdEnabled false and
        // jump immediately instead of deferring.
        if (!isSplashAdEnabled) {
            return
        }
        splashAdSpaceId = spaceId
        onZEGSplashAdStartRequest(spaceId)
        ServiceManager.getMobClickAgentService()?.let {
            val params = LinkedHashMap<String, String>()
            params["ad_position_id"] = spaceId
            params["ad_channel"] = "1"
            it.onEventObject(this, "splash_ad_request", params)
        }
        val event = CSCustomEventBean()
        event.eventName = "request_splash_ad"
        event.extendAttribute1 = splashAdSpaceId
        event.extendAttribute2 = "1"
        reportCustomEvent(this, event)
        // The 10-second limit starts before the placement is set, so it covers the whole load.
        mADLoadCountDownTimer.start()
        mGMSplashADManager?.setPlacement(spaceId)
        LogUtils.d("baseSpalshMvp", "startLoadAd")
    }

    open fun requestUserRiskAuthCallback() {
        // With the guide switch on, routing goes through gotoGuidePage, which still falls back to
        // the same force-pay or main-page decision when no guide entries exist.
        if (SwitchConfigManager.isStartGuideVIPActivity2) {
            gotoGuidePage()
        } else {
            requestForcePaySenceOrGotoMainPage()
        }
        LogUtils.d("splash time loginSuccess:${System.currentTimeMillis() - startTime}")
    }

    /**
     * 跳转首页
     */
    open fun splashJumpToPage() {
        // isFinish closes the splash activity; finish reports the home-entry event before
        // finishing.
        navigate(ServiceManager.getServiceCenter()!!.getMainPagePath(), isFinish = true)
    }

    @ClickThrottle
    private fun startActivityAndPreloadAds() {
        // This can be reached from the ad callbacks, both timers, onResume and the routing
        // methods, so ads are preloaded right before each main-page jump.
        preloadAds()
        splashJumpToPage()
    }

    open fun startLogin() {}

    open fun onAdvShow() {}

    open fun onZEGSplashAdStartRequest(spaceId: String) {

    }

    open fun onZEGSplashAdShow(ecpm: String, networkType: String) {

    }

    open fun onZEGSplashAdLoadSuccess() {

    }

    open fun onZEGSplashAdLoadFailed() {

    }

    /**
     * Starts true and is recomputed by requestSplashAD after login; the routing methods read it to
     * choose between deferring and jumping.
     */
    private var isSplashAdEnabled = true
    private var splashAdSpaceId: String = ""

    open fun onShowUserAgreementXpopup() {}

    open fun touristLoginFailed() {
        LoginHelper.showLoginFailed(this)
    }

    /**
     * startTime is reset so that later log lines measure time from login. The ad request comes
     * first so its timer starts early, and back-exit is switched off so the back key is swallowed
     * from here on. The five apiManager steps then run in this fixed order.
     */
    open fun loginSuccess() {
        LogUtils.d("splash time loginSuccess:${System.currentTimeMillis() - startTime}")
        startTime = System.currentTimeMillis()
        requestSplashAD()
        isBackExitEnabled = false
        val event = CSCustomEventBean()
        event.eventName = "app_launch"
        event.extendAttribute1 = "cold"
        reportCustomEvent(this, event)
        apiManager.onAccountSwitch()
        apiManager.onRiskAuth()
        apiManager.onLoginStart()
        apiManager.onTouristLogin()
        apiManager.onTokenRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
        // Users who accepted earlier skip the OAID wait and go straight to the device-number
        // request.
        if (LocalFlagMMKVUtil.isAcceptAgreement2()) {
            startToRequestDeviceNo()
        } else {
            startUserAgreementTimer()
        }
    }

    open fun startUserAgreementTimer() {
        // The callbacks mirror the agreement popup: a link opens AgreementActivity, accept runs
        // acceptAgreementOpreate, and decline shows the retain popup.
        AgreementCheck.checkAgreement(this, {
            startAgreementActivity(it)
        }, {
            if (it) {
                acceptAgreementOpreate()
            } else {
                showRetainXPopup()
            }
        })
        onShowUserAgreementXpopup()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // After login, back is consumed and ignored. Before login, two presses within 2000 ms
        // exit: a press at 10000 ms shows a toast, a press at 11500 ms exits, and a press at 12500
        // ms would show the toast again.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isBackExitEnabled) {
                return true
            }
            val backPressTime = System.currentTimeMillis()
            if (backPressTime - lastBackPressTime > 2000) {
                lastBackPressTime = backPressTime
                ToastUtils2.showToast("再按一次退出应用")
            } else {
                AppUtils.exitApp()
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    @ClickThrottle
    protected fun startAgreementActivity(type: Int) {
        navigate(
            "/servicecenter/entrance/AgreementActivity", bundleOf(
                "type" to type
            )
        )
    }

    override fun finish() {
        ServiceManager.getMobClickAgentService()?.onEventObject(this, "home.enter")
        super.finish()
    }

    override fun isCanShowHotSplash(): Boolean {
        // This and the next two overrides return the opposite of the base class value.
        return !super.isCanShowHotSplash()
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    override fun isRegisterEventBus(): Boolean {
        return !super.isRegisterEventBus()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("baseSpalshMvp", "onResume")
        if (isAdResumeEnabled) {
            mAdLoadRenderSuccessCountDownTimer.start()
            adLayoutGroup?.setVisibleOrGone(false)
            mGMSplashADManager?.setMediaView(adContainerView)
        }
        // 2：计时已暂停
        if (mADLoadCountDownTimer.state == 2 && !isAdLoadEnded) {
            mADLoadCountDownTimer.resume()
        }
        // && binds tighter, so this reads isForcePayDone || (!isSplashAdEnabled &&
        // mIsJumpToOtherPage).
        if (isForcePayDone || !isSplashAdEnabled && mIsJumpToOtherPage) {
            startActivityAndPreloadAds()
        }
    }

    override fun onPause() {
        super.onPause()
        // 1：计时进行中
        if (mADLoadCountDownTimer.state == 1) {
            // Pausing keeps the 10-second load limit from running out while the activity is in the
            // background.
            mADLoadCountDownTimer.pause()
        }
    }

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        // On the login event, the register and logout steps run only when their switches are on,
        // and the full loginSuccess sequence then runs again.
        when (messageEvent.tag) {
            "EventLogin_1" -> {
                if (SwitchConfigManager.isStartGuideVIPActivity2) {
                    apiManager.onRegisterResult()
                }
                if (SwitchConfigManager.isCanOpenScreenPay()) {
                    apiManager.onLogout()
                }
                loginSuccess()
            }
        }
    }
}
