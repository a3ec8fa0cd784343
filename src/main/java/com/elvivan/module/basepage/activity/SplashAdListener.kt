package com.elvivan.module.basepage.activity

import ad.AdMediaHolder
import ads.callback.AdListener
import com.blankj.utilcode.util.Ie8XFEFocT3kkFEW95eJ_2
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import eventreport.reportEvent
import servicelocator.getMobClickService
import viewext.setVisibleOrGone

/**
 * Routes splash ad callbacks into the activity's ad state. Every analytics event here carries ad
 * channel "2" and the activity's ad position id.
 */
class SplashAdListener(private val activity: BaseHotSplashDoubleBindingActivity) :AdListener{

    override fun setRewardedAdListener(ad: AdMediaHolder) {
        // If the click service is unavailable this call is skipped, and only reportEvent below
        // records the success.
        getMobClickService()?.onEventObject(activity,"splash_ad_request_success",
            mapOf(
                "ad_position_id" to BaseHotSplashDoubleBindingActivity.getAdPositionId(activity),
                "ad_channel" to "2",
            ))
        reportEvent(
            activity,
            CSCustomEventBean()
                .apply {
                    eventName = "splash_ad_request_success"
                    extendAttribute1 = BaseHotSplashDoubleBindingActivity.getAdPositionId(activity)
                    extendAttribute2 = "2"
                }
        )
        // The presenter is released before the ad is marked loaded and its view attached.
        BaseHotSplashDoubleBindingActivity.getPresenter(activity).release()
        BaseHotSplashDoubleBindingActivity.setAdLoaded(activity, true)
        if(BaseHotSplashDoubleBindingActivity.isAdViewEnabled(activity)){
            // Cleared first so the media view set below is the container's only child.
            activity.adContainerView?.removeAllViews()
            activity.adLayoutGroup?.setVisibleOrGone(false)
            BaseHotSplashDoubleBindingActivity.getAdMediaHolder(activity)?.setMediaView(activity.adContainerView)
        }
    }

    override fun onAdClosed() {
        BaseHotSplashDoubleBindingActivity.getPresenter(activity).release()
        activity.finish()
    }

    override fun onAdFailed(errorCode: Int, errorMsg: String) {
        // A failure is reported only to the click service, not through reportEvent.
        getMobClickService()?.onEventObject(activity,"splash_ad_request_fail",
            mapOf(
                "ad_position_id" to BaseHotSplashDoubleBindingActivity.getAdPositionId(activity),
                "ad_channel" to "2",
            ))
        BaseHotSplashDoubleBindingActivity.setAdFailed(activity,true)
        // Loaded is cleared along with setting failed, so the two flags don't both read true after
        // this call.
        BaseHotSplashDoubleBindingActivity.setAdLoaded(activity,false)
        BaseHotSplashDoubleBindingActivity.getPresenter(activity).release()
        // Leave the splash screen when the ad view would have been shown
        if (BaseHotSplashDoubleBindingActivity.isAdViewEnabled(activity))
            activity.finish()
    }
    override fun trackEvent(ecpm: String, networkType: String) {
        // Only this event sink receives the network type, as ad_from.
        getMobClickService()?.onEventObject(activity,"splash_ad_exposure",
            mapOf(
                "ad_position_id" to BaseHotSplashDoubleBindingActivity.getAdPositionId(activity),
                "ad_channel" to "2",
                "ad_from" to networkType.toString()
            ))
        reportEvent(
            activity,
            CSCustomEventBean()
                .apply {
                    eventName = "splash_ad_exposure"
                    extendAttribute1 = BaseHotSplashDoubleBindingActivity.getAdPositionId(activity)
                    extendAttribute2 = "2"
                }
        )
        Ie8XFEFocT3kkFEW95eJ_2.u5Nk8zvEg3zGnkzmm32S("baseHotSpalsh4 第四个广告展示成功")
    }

    override fun onAdClicked() {}
}
