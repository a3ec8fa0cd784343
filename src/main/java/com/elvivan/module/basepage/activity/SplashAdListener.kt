/*
 * Four AdListener classes turn splash ad SDK callbacks into analytics events and screen changes
 * for three splash activities. A load success sends "splash_ad_request_success" to the click
 * analytics service, cancels a timer or presenter, marks the ad as loaded or showing, and may
 * attach the ad view to the activity's adContainerView. Failures and closes cancel timers and then
 * leave the screen or mark a jump as pending. The listeners hold no state of their own. Every flag
 * they read or write lives on the activity, so what a callback does depends on the callbacks that
 * came before it. Ad channel "2" marks the hot splash activity and "1" marks the others.
 */
package com.elvivan.module.basepage.activity

import ad.AdMediaHolder
import ads.callback.AdListener
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import app.servicecenter.ServiceCenterFacade
import eventreport.reportEvent
import service.getMobClickService
import Router.setVisibleOrGone
import androidx.lifecycle.Lifecycle
import service.sMobClickAgentService
import tracking.reportCustomEvent
import java.util.LinkedHashMap
import analytics.Event
import service.ServiceLocator
import java.math.BigDecimal

/**
 * Callbacks for BaseHotSplashDoubleBindingActivity. Every flag and helper is reached through
 * accessor functions on that class that take the activity as an argument.
 */
class SplashAdListener(private val activity: BaseHotSplashDoubleBindingActivity) :AdListener{

    /**
     * Setting adLoaded before the isAdViewEnabled check means the flag is true even when the view
     * is not attached.
     */
    override fun setRewardedAdListener(ad: AdMediaHolder) {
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
        // Cancelling the presenter here, in onAdClosed and in onAdFailed stops it from acting once
        // the ad outcome is known.
        BaseHotSplashDoubleBindingActivity.getPresenter(activity).cancel()
        BaseHotSplashDoubleBindingActivity.setAdLoaded(activity, true)
        if(BaseHotSplashDoubleBindingActivity.isAdViewEnabled(activity)){
            // The container is cleared first so the media view set below is the only ad view in
            // it.
            activity.adContainerView?.removeAllViews()
            activity.adLayoutGroup?.setVisibleOrGone(false)
            BaseHotSplashDoubleBindingActivity.getAdMediaHolder(activity)?.setMediaView(activity.adContainerView)
        }
    }

    /**
     * Closing the ad finishes the activity directly and updates no flag, unlike the failure path.
     */
    override fun onAdClosed() {
        BaseHotSplashDoubleBindingActivity.getPresenter(activity).cancel()
        activity.finish()
    }

    override fun onAdFailed(errorCode: Int, errorMsg: String) {
        getMobClickService()?.onEventObject(activity,"splash_ad_request_fail",
            mapOf(
                "ad_position_id" to BaseHotSplashDoubleBindingActivity.getAdPositionId(activity),
                "ad_channel" to "2",
            ))
        // Both flags are written, so after a failure the state is failed=true and loaded=false,
        // even if a success came earlier.
        BaseHotSplashDoubleBindingActivity.setAdFailed(activity,true)
        BaseHotSplashDoubleBindingActivity.setAdLoaded(activity,false)
        BaseHotSplashDoubleBindingActivity.getPresenter(activity).cancel()
        // Leave the splash screen when the ad view would have been shown
        if (BaseHotSplashDoubleBindingActivity.isAdViewEnabled(activity))
            activity.finish()
    }
    /**
     * The click analytics event gets networkType as "ad_from". The custom event sent through
     * reportEvent carries only the position and the channel.
     */
    override fun trackEvent(ecpm: String, networkType: String) {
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
        LogUtils.i("baseHotSpalsh4 第四个广告展示成功")
    }

    override fun onAdClicked() {}
}

// Splash ad callbacks of BaseSplashBindingActivity (ad channel "1").
internal class BindingSplashAdListener(private val activity: BaseSplashBindingActivity<*>) : AdListener {
    override fun onAdClicked() {
    }

    /**
     * Both timers are cancelled and the jump is marked pending. The jump runs now only when the
     * activity is RESUMED; otherwise only the pending flag records it.
     */
    override fun onAdClosed() {
        activity.adLoadTimer.cancel()
        activity.adRenderTimer.cancel()
        activity.setAdShowing(false)
        activity.setPendingJump(true)
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.jumpFromActivity()
        }
    }

    /**
     * onZEGSplashAdLoadFailed runs before anything is reported. After pendingJump is set, the
     * timer is cancelled only when isJumpDeferred is true. For example, deferred and RESUMED jumps
     * at once, deferred but not resumed stops the timer and leaves the jump pending, and not
     * deferred leaves the load timer running.
     */
    override fun onAdFailed(errorCode: Int, errorMsg: String) {
        LogUtils.i("baseSpalshMvponSplashLoadFail:code:$errorCode,msg:$errorMsg")
        activity.onZEGSplashAdLoadFailed()
        sMobClickAgentService?.let { service ->
            val para = LinkedHashMap<String, String>()
            para["ad_position_id"] = activity.getSpaceId()
            para["ad_channel"] = "1"
            service.onEventObject(activity, "splash_ad_request_fail", para)
        }
        activity.setPendingJump(true)
        if (activity.isJumpDeferred) {
            activity.adLoadTimer.cancel()
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                activity.jumpFromActivity()
            }
        }
    }

    /**
     * The load timer is cancelled and adShowing is set whatever the lifecycle state. The ad is
     * shown through mGMSplashADManager only when the activity is RESUMED, so in any other state
     * the showing flag is true while nothing is displayed here.
     */
    override fun setRewardedAdListener(ad: AdMediaHolder) {
        LogUtils.i("baseSpalshMvponSplashLoadSuccess")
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
        activity.adLoadTimer.cancel()
        activity.setAdShowing(true)
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.adLayoutGroup?.let { it.setVisibleOrGone(false) }
            activity.mGMSplashADManager?.showAd(activity.adContainerView)
        }
    }

    /**
     * Click analytics records "splash_ad_exposure" while the custom event is named
     * "show_splash_ad". Once the exposure is reported, both timers are cancelled and adShowing
     * goes back to false. The eCPM string reaches requestUserInfo before onAdvShow runs.
     */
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
        activity.setAdShowing(false)
        activity.splashApiManager.requestUserInfo(ecpm)
        activity.onAdvShow()
    }
}

// Callbacks of the first of the two splash ads of BaseSplashDoubleAdvBindingActivity.
class FirstSplashAdListener(private val activity: BaseSplashDoubleAdvBindingActivity<*>) : AdListener {
    /**
     * mAdTimeCountDownHelper is cancelled and mIsShowAdv is set in every lifecycle state.
     * mFirstSplashAd is attached, and onFirstAdAttached called, only when the activity is RESUMED.
     */
    override fun setRewardedAdListener(ad: AdMediaHolder) {
        LogUtils.i("baseSpalshMvp1 onSplashLoadSuccess")
        ServiceLocator.getMobClickAgentService()?.onEventObject(activity, "splash_ad_request_success", mapOf("ad_position_id" to activity.mSpaceId, "ad_channel" to "1"))
        Event.reportCustomEvent(activity, CSCustomEventBean().apply {
            eventName = "splash_ad_request_success"
            extendAttribute1 = activity.mSpaceId
            extendAttribute2 = "1"
        })
        activity.mAdTimeCountDownHelper.cancel()
        activity.mIsShowAdv = true
        if(activity.lifecycle.currentState == Lifecycle.State.RESUMED){
            activity.adLayoutGroup?.let {
                setVisibleOrGone(it, false)
            }
            activity.mFirstSplashAd?.setMediaView(activity.adContainerView)
            activity.onFirstAdAttached()
        }
    }

    /**
     * A failed first ad sets mIsAdFinished, destroys the first ad and calls goToNextPage without
     * checking whether a second ad is loaded.
     */
    override fun onAdFailed(code: Int, errorMsg: String) {
        LogUtils.i("baseSpalshMvp1 onSplashLoadFail:code:$code,msg:$errorMsg mSpaceId:${activity.mSpaceId}")
        ServiceLocator.getMobClickAgentService()?.onEventObject(activity, "splash_ad_request_fail", mapOf("ad_position_id" to activity.mSpaceId, "ad_channel" to "1"))
        activity.mIsAdFinished = true
        activity.mAdTimeCountDownHelper.cancel()
        activity.mFirstSplashAd?.destroy()
        activity.goToNextPage()
    }

    override fun onAdClosed() {
        // After the page has jumped, a close does nothing, so goToNextPage is not called twice and
        // the second ad is not attached to a page that is being left.
        if(activity.mIsJumped) return
        activity.mIsShowAdv = false
        activity.mIsAdFinished = true
        LogUtils.i("baseSpalshMvp1 onClose")
        activity.mAdTimeCountDownHelper.cancel()
        activity.mFirstSplashAd?.destroy()
        // the second ad takes over the container only when it is loaded and allowed to show
        if (!activity.mIsAdv2Loaded || !activity.mIsShowAdv2) {
            activity.goToNextPage()
        } else {
            // For example, when mIsAdv2Loaded and mIsShowAdv2 are both true, the second ad
            // replaces the first in the same container. If either is false, the page moves on
            // instead.
            activity.adContainerView?.removeAllViews()
            activity.adLayoutGroup?.let {
                setVisibleOrGone(it, false)
            }
            activity.mSecondSplashAd?.setMediaView(activity.adContainerView)
        }
    }

    /**
     * Both countdown helpers are cancelled and mIsShowAdv is cleared once the first ad is exposed.
     * mIsShowAdv2 is decided here, before onAdClosed reads it.
     */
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
        // An empty ecpm counts as 0. For example, "12.5" against a threshold of 10 gives true, and
        // "" against 0 also gives true because 0 >= 0. A non-numeric string makes the BigDecimal
        // constructor throw NumberFormatException.
        activity.mIsShowAdv2 = price >= BigDecimal(activity.mAdv2MinEcpm)
        LogUtils.i("baseSpalshMvp1 第一个广告展示成功 isShowAdv2:${activity.mIsShowAdv2}")
    }

    override fun onAdClicked() {}
}

// Splash ad callbacks of BaseSplashDoubleAdvBindingActivity through its static accessors.
class DoubleAdvSplashAdListener(private val activity: BaseSplashDoubleAdvBindingActivity<*>) : AdListener {
    override fun onAdClicked() {
        
    }

    /**
     * On success, onTouristLogin is called on the primary API manager and the ad is marked
     * visible. The ad holder's view is attached only when isFallbackAdNeeded is true.
     */
    override fun setRewardedAdListener(ad: AdMediaHolder) {
        LogUtils.i("baseSpalshMvp4onSplashLoadSuccess")
        ServiceLocator.getMobClickAgentService()?.onEventObject(activity, "splash_ad_request_success", mutableMapOf("ad_position_id" to BaseSplashDoubleAdvBindingActivity.getAdPositionId(activity), "ad_channel" to "1"))
        ServiceCenterFacade.reportCustomEvent(activity, CSCustomEventBean().apply {
            eventName = "splash_ad_request_success"
            extendAttribute1 = BaseSplashDoubleAdvBindingActivity.getAdPositionId(activity)
            extendAttribute2 = "1"
        })
        
        BaseSplashDoubleAdvBindingActivity.getPrimaryApiManager(activity).onTouristLogin()
        BaseSplashDoubleAdvBindingActivity.setAdVisible(activity, true)
        if (BaseSplashDoubleAdvBindingActivity.isFallbackAdNeeded(activity)) {
            activity.adContainerView?.removeAllViews()
            activity.adLayoutGroup?.setVisibleOrGone(false)
            BaseSplashDoubleAdvBindingActivity.getAdMediaHolder(activity)?.setMediaView(activity.adContainerView)
        }
    }

    /**
     * readyToJump is set on every failure, but the screen is left through
     * startActivityAndPreloadAdsAccessor only when isFallbackAdNeeded is true.
     */
    override fun onAdFailed(errorCode: Int, errorMsg: String) {
        LogUtils.i("baseSpalshMvp4onSplashLoadFail:code:${errorCode},msg:${errorMsg} mSpaceId:${BaseSplashDoubleAdvBindingActivity.getAdPositionId(activity)}")
        ServiceLocator.getMobClickAgentService()?.onEventObject(activity, "splash_ad_request_fail", mutableMapOf("ad_position_id" to BaseSplashDoubleAdvBindingActivity.getAdPositionId(activity), "ad_channel" to "1"))
        BaseSplashDoubleAdvBindingActivity.setReadyToJump(activity, true)
        BaseSplashDoubleAdvBindingActivity.getPrimaryApiManager(activity).onTouristLogin()
        if (BaseSplashDoubleAdvBindingActivity.isFallbackAdNeeded(activity)) {
            BaseSplashDoubleAdvBindingActivity.startActivityAndPreloadAdsAccessor(activity)
        }
    }

    override fun onAdClosed() {
        // The isAdClosed guard makes closing run once. A repeated close returns before the
        // managers and startActivityAndPreloadAdsAccessor are called again.
        if (BaseSplashDoubleAdvBindingActivity.isAdClosed(activity)) return
        BaseSplashDoubleAdvBindingActivity.setAdClosed(activity, true)
        
        LogUtils.i("baseSpalshMvp4 onClose")
        
        BaseSplashDoubleAdvBindingActivity.getPrimaryApiManager(activity).onTouristLogin()
        
        BaseSplashDoubleAdvBindingActivity.getSecondaryApiManager(activity).onTouristLogin()
        BaseSplashDoubleAdvBindingActivity.setAdVisible(activity, false)
        BaseSplashDoubleAdvBindingActivity.setReadyToJump(activity, true)
        BaseSplashDoubleAdvBindingActivity.startActivityAndPreloadAdsAccessor(activity)
    }

    /**
     * onTouristLogin is called on both API managers and visibility is cleared. Then the eCPM is
     * passed to activity.apiManager.requestUserInfo, which is reached directly rather than through
     * getPrimaryApiManager, and only after that does onAdvShow run.
     */
    override fun trackEvent(ecpm: String, networkType: String) {
        LogUtils.i("baseSpalshMvp4第四个广告展示成功")
        ServiceLocator.getMobClickAgentService()?.onEventObject(activity, "splash_ad_exposure", mutableMapOf("ad_position_id" to BaseSplashDoubleAdvBindingActivity.getAdPositionId(activity), "ad_channel" to "1","ad_from" to networkType))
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
