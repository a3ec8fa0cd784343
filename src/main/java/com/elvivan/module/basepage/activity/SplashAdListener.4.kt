package com.elvivan.module.basepage.activity

import ad.AdMediaHolder
import ads.callback.AdListener
import com.blankj.utilcode.util.Ie8XFEFocT3kkFEW95eJ_2
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import extensions.setVisibleOrGone

/**
 * Receives splash ad callbacks and drives the host activity through its static accessors. The
 * listener keeps no state of its own.
 */
class SplashAdListener(private val activity: BaseSplashDoubleAdvBindingActivity) : AdListener {
    override fun onAdClicked() {
        
    }

    override fun setRewardedAdListener(ad: AdMediaHolder) {
        Ie8XFEFocT3kkFEW95eJ_2.u5Nk8zvEg3zGnkzmm32S("baseSpalshMvp4onSplashLoadSuccess")
        // Every event sent from this listener reports ad_channel as the fixed value "1".
        ServiceCenterProvider.getMobClickAgentService()?.onEventObject(activity, "splash_ad_request_success", mutableMapOf("ad_position_id" to BaseSplashDoubleAdvBindingActivity.getAdPositionId(activity), "ad_channel" to "1"))
        ServiceCenterFacade.reportCustomEvent(activity, CSCustomEventBean().apply {
            eventName = "splash_ad_request_success"
            extendAttribute1 = BaseSplashDoubleAdvBindingActivity.getAdPositionId(activity)
            extendAttribute2 = "1"
        })
        
        BaseSplashDoubleAdvBindingActivity.getPrimaryApiManager(activity).onTouristLogin()
        BaseSplashDoubleAdvBindingActivity.setAdVisible(activity, true)
        // When a fallback ad is needed, the container is emptied and its group hidden before the
        // media view is attached to it.
        if (BaseSplashDoubleAdvBindingActivity.isFallbackAdNeeded(activity)) {
            activity.adContainerView?.removeAllViews()
            activity.adLayoutGroup?.setVisibleOrGone(false)
            BaseSplashDoubleAdvBindingActivity.getAdMediaHolder(activity)?.setMediaView(activity.adContainerView)
        }
    }

    /**
     * A failure still moves on. The jump flag is set and tourist login is started, but this method
     * navigates only when a fallback ad is needed.
     */
    override fun onAdFailed(errorCode: Int, errorMsg: String) {
        Ie8XFEFocT3kkFEW95eJ_2.u5Nk8zvEg3zGnkzmm32S("baseSpalshMvp4onSplashLoadFail:code:${errorCode},msg:${errorMsg} mSpaceId:${BaseSplashDoubleAdvBindingActivity.getAdPositionId(activity)}")
        ServiceCenterProvider.getMobClickAgentService()?.onEventObject(activity, "splash_ad_request_fail", mutableMapOf("ad_position_id" to BaseSplashDoubleAdvBindingActivity.getAdPositionId(activity), "ad_channel" to "1"))
        BaseSplashDoubleAdvBindingActivity.setReadyToJump(activity, true)
        BaseSplashDoubleAdvBindingActivity.getPrimaryApiManager(activity).onTouristLogin()
        if (BaseSplashDoubleAdvBindingActivity.isFallbackAdNeeded(activity)) {
            BaseSplashDoubleAdvBindingActivity.startActivityAndPreloadAdsAccessor(activity)
        }
    }

    override fun onAdClosed() {
        // Close may be reported more than once. The flag is set before any work, so a repeat call
        // returns at once and the activity is started only once.
        if (BaseSplashDoubleAdvBindingActivity.isAdClosed(activity)) return
        BaseSplashDoubleAdvBindingActivity.setAdClosed(activity, true)
        
        Ie8XFEFocT3kkFEW95eJ_2.u5Nk8zvEg3zGnkzmm32S("baseSpalshMvp4 onClose")
        
        BaseSplashDoubleAdvBindingActivity.getPrimaryApiManager(activity).onTouristLogin()
        
        BaseSplashDoubleAdvBindingActivity.getSecondaryApiManager(activity).onTouristLogin()
        BaseSplashDoubleAdvBindingActivity.setAdVisible(activity, false)
        BaseSplashDoubleAdvBindingActivity.setReadyToJump(activity, true)
        BaseSplashDoubleAdvBindingActivity.startActivityAndPreloadAdsAccessor(activity)
    }

    /**
     * Exposure callback. The ecpm string is passed on to requestUserInfo, and networkType is
     * reported as ad_from.
     */
    override fun trackEvent(ecpm: String, networkType: String) {
        Ie8XFEFocT3kkFEW95eJ_2.u5Nk8zvEg3zGnkzmm32S("baseSpalshMvp4第四个广告展示成功")
        ServiceCenterProvider.getMobClickAgentService()?.onEventObject(activity, "splash_ad_exposure", mutableMapOf("ad_position_id" to BaseSplashDoubleAdvBindingActivity.getAdPositionId(activity), "ad_channel" to "1","ad_from" to networkType))
        ServiceCenterFacade.reportCustomEvent(activity, CSCustomEventBean().apply {
            eventName = "show_splash_ad"
            extendAttribute1 = BaseSplashDoubleAdvBindingActivity.getAdPositionId(activity)
            extendAttribute2 = "1"
        })
        
        BaseSplashDoubleAdvBindingActivity.getPrimaryApiManager(activity).onTouristLogin()
        
        BaseSplashDoubleAdvBindingActivity.getSecondaryApiManager(activity).onTouristLogin()
        BaseSplashDoubleAdvBindingActivity.setAdVisible(activity, false)
        
        activity.apiManager.requestUserInfo(ecpm)
        activity.onAdvShow()
    }

}
