package com.elvivan.module.basepage.activity

import ad.AdMediaHolder
import ads.callback.AdListener
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.Ie8XFEFocT3kkFEW95eJ_2
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import extensions.setVisibleOrGone
import serviceprovider.sMobClickAgentService
import tracking.reportCustomEvent
import java.util.LinkedHashMap

/**
 * Each ad outcome stops the timers it no longer needs and decides whether to leave the splash.
 */
internal class SplashAdListener(private val activity: BaseSplashBindingActivity) : AdListener {
    override fun onAdClicked() {
    }

    override fun onAdClosed() {
        activity.adLoadTimer.cancel()
        activity.adRenderTimer.cancel()
        activity.setAdShowing(false)
        // The pending jump is set before the RESUMED check, so a close in the background still
        // leaves it marked.
        activity.setPendingJump(true)
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.jumpFromActivity()
        }
    }

    override fun onAdFailed(errorCode: Int, errorMsg: String) {
        Ie8XFEFocT3kkFEW95eJ_2.u5Nk8zvEg3zGnkzmm32S("baseSpalshMvponSplashLoadFail:code:$errorCode,msg:$errorMsg")
        activity.onZEGSplashAdLoadFailed()
        sMobClickAgentService?.let { service ->
            val para = LinkedHashMap<String, String>()
            para["ad_position_id"] = activity.getSpaceId()
            // Channel is the string "1", the same value used for the success and exposure events.
            para["ad_channel"] = "1"
            service.onEventObject(activity, "splash_ad_request_fail", para)
        }
        // Failure always marks the jump pending, but leaves now only if the jump was deferred and
        // the activity is resumed.
        activity.setPendingJump(true)
        if (activity.isJumpDeferred) {
            activity.adLoadTimer.cancel()
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                activity.jumpFromActivity()
            }
        }
    }

    override fun setRewardedAdListener(ad: AdMediaHolder) {
        Ie8XFEFocT3kkFEW95eJ_2.u5Nk8zvEg3zGnkzmm32S("baseSpalshMvponSplashLoadSuccess")
        activity.onZEGSplashAdLoadSuccess()
        sMobClickAgentService?.let { service ->
            val para = LinkedHashMap<String, String>()
            para["ad_position_id"] = activity.getSpaceId()
            para["ad_channel"] = "1"
            service.onEventObject(activity, "splash_ad_request_success", para)
        }
        run {
            val csCustomEventBean = CSCustomEventBean().apply {
                eventName = "splash_ad_request_success"
                extendAttribute1 = activity.getSpaceId()
                extendAttribute2 = "1"
            }
            reportCustomEvent(activity, csCustomEventBean)
        }
        // Only the load timer stops here; the render timer runs until exposure or close.
        activity.adLoadTimer.cancel()
        activity.setAdShowing(true)
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // The ad view is attached only while resumed; otherwise the ad is marked showing but
            // not attached here.
            activity.adLayoutGroup?.let { it.setVisibleOrGone(false) }
            activity.splashAdManager?.setMediaView(activity.adContainerView)
        }
    }

    override fun trackEvent(ecpm: String, networkType: String) {
        activity.onZEGSplashAdShow(ecpm, networkType)
        sMobClickAgentService?.let { service ->
            val para = LinkedHashMap<String, String>()
            para["ad_position_id"] = activity.getSpaceId()
            para["ad_channel"] = "1"
            para["ad_from"] = networkType
            service.onEventObject(activity, "splash_ad_exposure", para)
        }
        run {
            val csCustomEventBean = CSCustomEventBean().apply {
                eventName = "show_splash_ad"
                extendAttribute1 = activity.getSpaceId()
                extendAttribute2 = "1"
            }
            reportCustomEvent(activity, csCustomEventBean)
        }
        activity.adLoadTimer.cancel()
        activity.adRenderTimer.cancel()
        // Exposure clears the showing flag and passes the ecpm string on to the user info request.
        activity.setAdShowing(false)
        activity.apiManager.requestUserInfo(ecpm)
        activity.onAdvShow()
    }
}
