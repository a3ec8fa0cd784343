package com.elvivan.module.basepage.activity

import ad.AdMediaHolder
import adconfig.AdConfigManager
import ads.callback.AdCallback
import ads.callback.AdListener
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ad.base.BaseAdProvider
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import config.AppConfigCache
import json.JsonUtils
import NorveTia.SwitchConfigManager

/**
 * 热启动开屏页: two splash ads shown when the app comes back to the foreground (ad channel "2").
 * The first ad ("gromoreSplash3") reports to [HotSplashAdListener]; once it has loaded, the second
 * ad ("gromoreSplash4") is requested and reports to [SplashAdListener]. The second ad takes the
 * container after the first closes when the first ad's eCPM reached its configured value.
 * [SplashCountDownListener] ends the page when no ad has loaded in time.
 */
abstract class BaseHotSplashDoubleBindingActivity : AppCompatActivity() {

    abstract fun getAdContainerView(): ViewGroup?

    abstract fun getAdLayoutGroup(): ViewGroup?

    internal val adContainerView: ViewGroup? get() = getAdContainerView()
    internal val adLayoutGroup: ViewGroup? get() = getAdLayoutGroup()

    /** Subclasses may let a newly loaded first ad replace an ad already in the container. */
    open val isReloadEnabled: Boolean = false

    var isAdRequesting = false
    var isAdFinished = false
    var isAdLoadFailed = false
    var isEcpmAboveConfig = false

    private var firstSpaceId = ""
    private var secondSpaceId = ""
    private var firstConfigEcpm = 0
    private var isSecondAdLoaded = false
    private var isSecondAdFailed = false
    private var isSecondAdRequested = false

    var isAdEnabled = false
        private set
    val isAdShowing: Boolean get() = (getAdContainerView()?.childCount ?: 0) > 0
    val isAdClosedDone: Boolean get() = isAdFinished
    /** The second ad follows the first only when the first ad's eCPM reached its configured value. */
    val isAdShown: Boolean get() = isEcpmAboveConfig
    val isRefreshAdEnabled: Boolean get() = isSecondAdLoaded
    /** The page may end at the first ad's close unless the second ad is still loading. */
    val isFinishAllowed: Boolean get() = !isSecondAdRequested || isSecondAdFailed

    private val hotSplashTimer by lazy {
        CountDownTimer(lifecycle, 10 * 1000L, 1000L).apply {
            setCountDownListener(SplashCountDownListener(this@BaseHotSplashDoubleBindingActivity))
        }
    }
    private val secondAdTimer by lazy {
        CountDownTimer(lifecycle, 10 * 1000L, 1000L).apply {
            setCountDownListener(object : CountDownTimer.CountDownListener {
                override fun onFinish() {
                    isSecondAdFailed = true
                    if (isAdFinished) finish()
                }
            })
        }
    }

    private val firstAd: AdMediaHolder? by lazy {
        BaseAdProvider.getAdNative(this)?.apply { setListener(ListenerCallback(this, HotSplashAdListener(this@BaseHotSplashDoubleBindingActivity))) }
    }
    private val secondAd: AdMediaHolder? by lazy {
        BaseAdProvider.getAdNative(this)?.apply { setListener(ListenerCallback(this, SplashAdListener(this@BaseHotSplashDoubleBindingActivity))) }
    }

    /** Passes a slot's events on to the listener of this package that handles them. */
    private class ListenerCallback(private val holder: AdMediaHolder, private val listener: AdListener) : AdCallback {
        override fun onAdReady() = listener.setRewardedAdListener(holder)
        override fun onAdFailed(errorCode: Int, errorMessage: String) = listener.onAdFailed(errorCode, errorMessage)
        override fun onAdClosed() = listener.onAdClosed()
        override fun onAdClicked() = listener.onAdClicked()
        override fun onEcpmReceived(ecpm: String) = listener.trackEvent(ecpm, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readConfig("gromoreSplash3")?.let {
            isAdEnabled = it.status == 1
            firstSpaceId = it.spaceId ?: ""
        }
        firstConfigEcpm = AdConfigManager.getAdConfigBean("gromoreSplash3", "splashHotLaunch")
            ?.asJsonObject?.getAsJsonObject("value")?.get("ecpm")?.asInt ?: 0
        // Without the switches, both views and an ad slot there is nothing to show: leave at once.
        if (!SwitchConfigManager.isHotSplashADShow || !AppConfigCache.isSplashAdOpen() ||
            getAdContainerView() == null || getAdLayoutGroup() == null || firstAd == null
        ) {
            isAdEnabled = false
        }
        if (!isAdEnabled) {
            finish()
            return
        }
        isAdRequesting = true
        hotSplashTimer.start()
        firstAd?.setPlacement(firstSpaceId)
        LogUtils.i("baseHotSpalsh3 startLoadAd spaceId:$firstSpaceId")
    }

    private fun readConfig(adType: String): ADSenceConfigBean? =
        AdConfigManager.getAdConfigBean(adType, "splashHotLaunch")?.let {
            JsonUtils.fromJson(it.toString(), ADSenceConfigBean::class.java)
        }

    fun getAdPositionId(): String = firstSpaceId

    fun getConfigEcpm(): Int = firstConfigEcpm

    fun getSplashTimer(): CountDownTimer = hotSplashTimer

    fun getSplashAdMediaHolder(): AdMediaHolder? = firstAd

    fun getCloseAdMediaHolder(): AdMediaHolder? = secondAd

    /** After the first ad has loaded, the second ad is requested when its slot is configured. */
    fun navigateNext() {
        val config = readConfig("gromoreSplash4")
        if (config?.status != 1 || secondAd == null) return
        secondSpaceId = config.spaceId ?: ""
        isSecondAdRequested = true
        secondAdTimer.start()
        secondAd?.setPlacement(secondSpaceId)
        LogUtils.i("baseHotSpalsh4 startLoadAd spaceId:$secondSpaceId")
    }

    /** No ad arrived in time: leave unless an ad is on screen. */
    fun onCountdownFinish() {
        isAdFinished = true
        if (!isAdShowing) finish()
    }

    override fun onDestroy() {
        firstAd?.destroy()
        secondAd?.destroy()
        super.onDestroy()
    }

    companion object {
        fun getAdPositionId(activity: BaseHotSplashDoubleBindingActivity): String = activity.secondSpaceId

        /** The second ad's request: released (its timeout stopped) once the ad has answered. */
        fun getPresenter(activity: BaseHotSplashDoubleBindingActivity): CountDownTimer = activity.secondAdTimer

        fun setAdLoaded(activity: BaseHotSplashDoubleBindingActivity, loaded: Boolean) {
            activity.isSecondAdLoaded = loaded
        }

        fun setAdFailed(activity: BaseHotSplashDoubleBindingActivity, failed: Boolean) {
            activity.isSecondAdFailed = failed
        }

        /** The second ad may take the container once the first ad has ended. */
        fun isAdViewEnabled(activity: BaseHotSplashDoubleBindingActivity): Boolean = activity.isAdFinished

        fun getAdMediaHolder(activity: BaseHotSplashDoubleBindingActivity): AdMediaHolder? =
            activity.secondAd
    }
}
