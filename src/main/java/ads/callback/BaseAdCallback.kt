package ads.callback

/**
 * Base of the ad callbacks: load, ready, eCPM, click, close and failure events. Every event does
 * nothing unless a listener overrides it.
 */
interface BaseAdCallback {
    fun onError(code: Int, errorMsg: String) {}

    fun onAdLoaded() {}

    fun onEcpmReceived(ecpm: String) {}

    fun onAdReady() {}

    fun onAdClicked() {}

    fun onAdClosed() {}

    fun onAdFailed(errorCode: Int, errorMessage: String) {}
}
