/*
 * Turns ad SDK callbacks for a hot-start splash ad into analytics events and state changes on the
 * owning activity. A load success reports the event, stops the splash timer, may attach the media
 * view, then navigates on. A failure or close stops the timer and usually finishes the activity.
 * An exposure logs events and compares the eCPM against the configured value. All state lives in
 * the activity's public flags, so which branch a callback takes depends on the flags that earlier
 * callbacks set.
 */
package com.elvivan.module.basepage.activity

import Router.setVisibleOrGone
import ad.AdMediaHolder
import ads.callback.AdListener
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import app.servicecenter.EventReporter
import service.ServiceLocator
import java.math.BigDecimal
import java.util.LinkedHashMap

class HotSplashAdListener(private val activity: BaseHotSplashDoubleBindingActivity) :
    AdListener {

    override fun onAdClicked() {

    }

    override fun setRewardedAdListener(ad: AdMediaHolder) {
        ServiceLocator.iccMobClickAgent?.onEventObject(
            activity,
            "splash_ad_request_success",
            LinkedHashMap<String, Any>().apply {
                put("ad_position_id", activity.getAdPositionId())
                put("ad_channel", "2")
            }
        )
        EventReporter.reportCustomEvent(
            activity,
            CSCustomEventBean().apply {
                eventName = "splash_ad_request_success"
                extendAttribute1 = activity.getAdPositionId()
                extendAttribute2 = "2"
            }
        )

        // Stops the fallback timer so it can't fire after the ad has arrived.
        activity.getSplashTimer().cancel()

        activity.isAdRequesting = true

        if (activity.isAdEnabled) {
            // Attaches the new media only when nothing is showing or a reload is allowed. The
            // container is emptied first so old and new views don't stack.
            if (!activity.isAdShowing || activity.isReloadEnabled) {
                activity.getAdContainerView()?.removeAllViews()
                activity.getAdLayoutGroup()?.setVisibleOrGone(false)
                activity.getSplashAdMediaHolder()?.setMediaView(activity.getAdContainerView())

            }
        }
        // Called whether or not the media view was attached.
        activity.navigateNext()
    }

    override fun onAdClosed() {
        // Makes repeated close callbacks do nothing once the done flag is set.
        if (activity.isAdClosedDone) {
            return
        }
        activity.isAdFinished = true
        activity.getSplashTimer().cancel()
        // If the ad was shown and refresh is on, the close holder's media takes its place.
        // Otherwise the activity finishes only if allowed. An ad that was never shown always
        // finishes the activity.
        if (activity.isAdShown) {
            if (activity.isRefreshAdEnabled) {
                activity.getAdContainerView()?.removeAllViews()
                activity.getAdLayoutGroup()?.setVisibleOrGone(false)
                activity.getCloseAdMediaHolder()?.setMediaView(activity.getAdContainerView())
            } else {
                if (activity.isFinishAllowed)
                    activity.finish()
            }
        } else {
            activity.finish()
        }
    }

    override fun onAdFailed(code: Int, errorMsg: String) {
        ServiceLocator.iccMobClickAgent?.onEventObject(
            activity,
            "splash_ad_request_fail",
            LinkedHashMap<String, Any>().apply {
                put("ad_position_id", activity.getAdPositionId())
                put("ad_channel", "2")
            }
        )

        activity.isAdLoadFailed = true
        activity.isAdRequesting = false
        activity.isAdFinished = true
        activity.getSplashTimer().cancel()
        if (activity.isAdEnabled) {
            // Leaves an ad that is already on screen in place unless reload is enabled.
            if (!activity.isAdShowing || activity.isReloadEnabled) {
                activity.finish()
            }
        }
    }

    override fun trackEvent(ecpm: String, networkType: String) {
        ServiceLocator.iccMobClickAgent?.onEventObject(
            activity,
            "splash_ad_exposure",
            LinkedHashMap<String, Any>().apply {
                put("ad_position_id", activity.getAdPositionId())
                put("ad_channel", "2")
                put("ad_from", networkType.toString())
            }
        )

        EventReporter.reportCustomEvent(
            activity,
            CSCustomEventBean().apply {
                eventName = "splash_ad_exposure"
                extendAttribute1 = activity.getAdPositionId()
                extendAttribute2 = "2"
            }
        )

        // An empty eCPM counts as zero.
        val ecpmValue = if (ecpm.isNotEmpty()) {
            BigDecimal(ecpm)
        } else {
            BigDecimal(0)
        }

        // Uses >=, so an equal value counts as above. For example, "12.5" against a configured 10
        // gives true.
        activity.isEcpmAboveConfig = ecpmValue >= BigDecimal(activity.getConfigEcpm())

        LogUtils.i("baseHotSpalsh3 第三个广告展示成功 isShowAdv4:${activity.isAdShown} ecpmNum:$ecpmValue config ecpm:${activity.getConfigEcpm()}")
    }
}
