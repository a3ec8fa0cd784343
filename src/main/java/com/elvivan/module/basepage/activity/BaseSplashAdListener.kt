/*
 * Handles splash-ad callbacks for a BaseSplashDoubleAdvBindingActivity by reading and setting its
 * ad flags and deciding when to leave the splash page. Load success and exposure are each reported
 * twice: to the analytics service from ServiceLocator and as a CSCustomEventBean through
 * ServiceCenterFacade, both with channel "1". Load failure goes to analytics only. Load success,
 * close and exposure cancel the ad timer, while failure cancels it only when a retry is allowed.
 * After a close, a loaded second ad takes over the shared container when isShowAd4 holds;
 * otherwise the page moves on through startActivityAndPreloadAdsAccessor.
 */
package com.elvivan.module.basepage.activity

import Router.setVisibleOrGone
import ad.AdMediaHolder
import ads.callback.AdListener
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import app.servicecenter.ServiceCenterFacade
import java.math.BigDecimal
import service.ServiceLocator

class BaseSplashAdListener(private val activity: BaseSplashDoubleAdvBindingActivity<*>) : AdListener {

    override fun setRewardedAdListener(ad: AdMediaHolder) {
        LogUtils.i("baseSpalshMvp3onSplashLoadSuccess")

        // The analytics call is skipped when ServiceLocator returns no service.
        ServiceLocator.getMobClickAgentService()?.onEventObject(
            activity,
            "splash_ad_request_success",
            mutableMapOf(
                "ad_position_id" to activity.getAdPositionId(),
                "ad_channel" to "1"
            )
        )
        val event = CSCustomEventBean().apply {
            eventName = "splash_ad_request_success"
            extendAttribute1 = activity.getAdPositionId()
            extendAttribute2 = "1"
        }
        ServiceCenterFacade.sendEvent(activity, event)

        activity.getAdTimer().cancel()
        activity.setAdShowing(true)

        // The ad is bound and the page advanced only when an ad is available, the activity is
        // resumed, and either this ad has loaded or this is not the first load; if any condition
        // fails, nothing more happens here.
        if (activity.isAdAvailable() && (activity.isAdLoaded() || !activity.isFirstAdLoad()) && activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Clearing the container first leaves room for the media view the holder binds next.
            activity.getAdContainerView()?.removeAllViews()
            activity.getAdLayoutGroup()?.setVisibleOrGone(false)
            activity.getAdMediaHolder()?.setMediaView(activity.getAdContainerView())
            activity.goToMain()
        }
    }

    override fun onAdClosed() {
        // Returning early keeps a destroyed page's views and holders from being touched.
        if (activity.isPageDestroyed()) return
        LogUtils.i("baseSpalshMvp3 onClose")
        activity.getAdTimer().cancel()
        activity.setAdShowing(false)
        activity.setAdClosed(true)
        // The first holder is released before the second ad reuses the same container.
        activity.getAdMediaHolder()?.destroy()

        if (activity.isShowAd4()) {
            if (activity.isSecondAdLoaded()) {
                activity.getAdContainerView()?.removeAllViews()
                activity.getAdLayoutGroup()?.setVisibleOrGone(false)
                activity.getSecondAdMediaHolder()?.setMediaView(activity.getAdContainerView())
            } else if (activity.shouldStartActivity()) {
                activity.startActivityAndPreloadAdsAccessor()
            }
        } else {
            // Outside the isShowAd4 flow, a close is recorded as a failed load before leaving the
            // page.
            activity.setAdLoadFailed(true)
            activity.startActivityAndPreloadAdsAccessor()
        }
    }

    override fun onAdFailed(code: Int, errorMsg: String) {
        LogUtils.i("baseSpalshMvp3onSplashLoadFail:code:" + code + ",msg:" + errorMsg + " mSpaceId:" + activity.getAdPositionId())

        ServiceLocator.getMobClickAgentService()?.onEventObject(
            activity,
            "splash_ad_request_fail",
            mutableMapOf(
                "ad_position_id" to activity.getAdPositionId(),
                "ad_channel" to "1"
            )
        )

        // Both flags are set whatever the retry policy says.
        activity.setAdClosed(true)
        activity.setAdLoadFailed(true)
        if (activity.shouldRetryAd()) {
            activity.getAdTimer().cancel()
            if (activity.isAdAvailable() && (activity.isAdLoaded() || !activity.isFirstAdLoad())) {
                activity.startActivityAndPreloadAdsAccessor()
            }
        }
    }

    override fun onEcpmReceived(ecpm: String) {
        super.onEcpmReceived(ecpm)
    }

    override fun trackEvent(ecpm: String, networkType: String) {
        ServiceLocator.getMobClickAgentService()?.onEventObject(
            activity,
            "splash_ad_exposure",
            mutableMapOf(
                "ad_position_id" to activity.getAdPositionId(),
                "ad_channel" to "1",
                "ad_from" to networkType
            )
        )
        val event = CSCustomEventBean().apply {
            eventName = "show_splash_ad"
            extendAttribute1 = activity.getAdPositionId()
            extendAttribute2 = "1"
        }
        ServiceCenterFacade.sendEvent(activity, event)

        activity.getAdTimer().cancel()
        // Both timers stop once an ad has actually been shown.
        activity.getSecondAdTimer().cancel()
        activity.setAdShowing(false)

        activity.apiManager.requestUserInfo(ecpm)
        activity.onAdvShow()
        // An empty eCPM counts as zero. BigDecimal comparison ignores scale, so "2.0" against a
        // threshold of 2 sets the flag to true. A non-numeric string makes the constructor throw
        // NumberFormatException.
        val ecpmBigDecimal = if (ecpm.isEmpty()) BigDecimal.ZERO else BigDecimal(ecpm)
        val thresholdBigDecimal = BigDecimal(activity.getEcpmThreshold())
        activity.setEcpmAboveThreshold(ecpmBigDecimal >= thresholdBigDecimal)
        LogUtils.i("baseSpalshMvp3第三个广告展示成功  mIsShowAd4：" + activity.isShowAd4())
    }

    /**
     * Clicks change no state and send no event.
     */
    override fun onAdClicked() {
    }
}
