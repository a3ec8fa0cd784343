package ads.callback

import ad.AdMediaHolder
import ads.SplashAdManager

/**
 * Each override below only forwards to the BaseAdCallback default, so its behaviour is unchanged.
 */
interface AdListener  : BaseAdCallback{

    fun setRewardedAdListener(state: AdMediaHolder) {}

    /** A splash ad has loaded and can be shown. */
    fun onAdReady(ad: SplashAdManager) {}
    fun trackEvent(
        action: String,
        label: String
    )
    override fun onError(
        code: Int,
        errorMsg: String
    ) {
        super.onError(code, errorMsg)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
    }

    override fun onEcpmReceived(ecpm: String) {
        super.onEcpmReceived(ecpm)
    }

    override fun onAdReady() {
        super.onAdReady()
    }
}
