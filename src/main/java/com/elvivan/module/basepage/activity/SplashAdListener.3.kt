package com.elvivan.module.basepage.activity

import ad.AdMediaHolder
import ads.callback.AdListener
import analytics.Event
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.Ie8XFEFocT3kkFEW95eJ_2
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import servicecenter.ServiceLocator
import viewutil.setVisibleOrGone
import java.math.BigDecimal

/**
 * Callbacks for the first splash ad. Every path that ends the ad cancels mAdTimeCountDownHelper,
 * so the timer cannot also move on to the next page.
 */
class SplashAdListener(private val activity: BaseSplashDoubleAdvBindingActivity) : AdListener {
    override fun setRewardedAdListener(ad: AdMediaHolder) {
        Ie8XFEFocT3kkFEW95eJ_2.u5Nk8zvEg3zGnkzmm32S("baseSpalshMvp1 onSplashLoadSuccess")
        ServiceLocator.getMobClickAgentService()?.onEventObject(activity, "splash_ad_request_success", mapOf("ad_position_id" to activity.mSpaceId, "ad_channel" to "1"))
        Event.reportCustomEvent(activity, CSCustomEventBean().apply {
            eventName = "splash_ad_request_success"
            extendAttribute1 = activity.mSpaceId
            extendAttribute2 = "1"
        })
        activity.mAdTimeCountDownHelper.cancel()
        activity.mIsShowAdv = true
        // The ad view is attached only while the activity is resumed; otherwise mIsShowAdv is
        // still set but nothing is attached here.
        if(activity.lifecycle.currentState == Lifecycle.State.RESUMED){
            activity.adLayoutGroup?.let {
                setVisibleOrGone(it, false)
            }
            activity.mFirstSplashAd?.setMediaView(activity.adContainerView)
            activity.onFirstAdAttached()
        }
    }

    override fun onAdFailed(code: Int, errorMsg: String) {
        Ie8XFEFocT3kkFEW95eJ_2.u5Nk8zvEg3zGnkzmm32S("baseSpalshMvp1 onSplashLoadFail:code:$code,msg:$errorMsg mSpaceId:${activity.mSpaceId}")
        ServiceLocator.getMobClickAgentService()?.onEventObject(activity, "splash_ad_request_fail", mapOf("ad_position_id" to activity.mSpaceId, "ad_channel" to "1"))
        activity.mIsAdFinished = true
        activity.mAdTimeCountDownHelper.cancel()
        activity.mFirstSplashAd?.destroy()
        activity.goToNextPage()
    }

    override fun onAdClosed() {
        // Once mIsJumped is set, a late close does nothing, so no ad is destroyed or attached
        // again.
        if(activity.mIsJumped) return
        activity.mIsShowAdv = false
        activity.mIsAdFinished = true
        Ie8XFEFocT3kkFEW95eJ_2.u5Nk8zvEg3zGnkzmm32S("baseSpalshMvp1 onClose")
        activity.mAdTimeCountDownHelper.cancel()
        activity.mFirstSplashAd?.destroy()
        // the second ad takes over the container only when it is loaded and allowed to show
        if (!activity.mIsAdv2Loaded || !activity.mIsShowAdv2) {
            activity.goToNextPage()
        } else {
            // Clear the first ad's views before the second ad uses the same container.
            activity.adContainerView?.removeAllViews()
            activity.adLayoutGroup?.let {
                setVisibleOrGone(it, false)
            }
            activity.mSecondSplashAd?.setMediaView(activity.adContainerView)
        }
    }

    override fun trackEvent(ecpm: String, networkType: String) {
        activity.mAdTimeCountDownHelper.cancel()
        ServiceLocator.getMobClickAgentService()?.onEventObject(activity, "splash_ad_exposure", mapOf("ad_position_id" to activity.mSpaceId, "ad_channel" to "1", "ad_from" to networkType.toString()))
        Event.reportCustomEvent(activity, CSCustomEventBean().apply {
            eventName = "show_splash_ad"
            extendAttribute1 = activity.mSpaceId
            extendAttribute2 = "1"
        })
        activity.mShowTimeCountDownHelper.cancel()
        activity.mIsShowAdv = false
        // the second ad may be shown only if the first ad's eCPM reaches the threshold
        val price = if (ecpm.isNotEmpty()) BigDecimal(ecpm) else BigDecimal(0)
        activity.mIsShowAdv2 = price >= BigDecimal(activity.mAdv2MinEcpm)
        Ie8XFEFocT3kkFEW95eJ_2.u5Nk8zvEg3zGnkzmm32S("baseSpalshMvp1 第一个广告展示成功 isShowAdv2:${activity.mIsShowAdv2}")
    }

    override fun onAdClicked() {}
}
