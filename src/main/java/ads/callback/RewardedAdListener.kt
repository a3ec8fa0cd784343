/*
 * Reuses the banner callback set for rewarded ads but requires click, close and failure handlers;
 * the banner-specific callbacks stay no-ops.
 */
package ads.callback

import android.view.View

interface RewardedAdListener : BannerAdListener{

    override fun onBannerLoaded() {}
    override fun onBannerClicked() {}
    override fun onBannerClosed() {}
    override fun onAdClicked()
    override fun onAdClosed()
    override fun onAdFailed(
        errorCode: Int,
        errorMessage: String
    )
    override fun onBannerEvent(
        eventCode: Int,
        data: String?,
        highPriority: Boolean
    ) {
        super.onBannerEvent(eventCode, data, highPriority)
    }
    /**
     * Empty bodies for onError, onAdLoaded and onAdReady stop these calls from reaching
     * BaseAdCallback through BannerAdListener's forwarding.
     */
    override fun onError(
        code: Int,
        errorMsg: String
    ) {}

    override fun onBannerAttached(view: View?) {
        super.onBannerAttached(view)
    }
    override fun onAdLoaded() {}
    override fun onAdReady() {}
    override fun onEcpmReceived(ecpm: String) {
        super.onEcpmReceived(ecpm)
    }

}
