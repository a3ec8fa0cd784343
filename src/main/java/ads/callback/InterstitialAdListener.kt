/*
 * Adapts AdShowCallback for interstitial ads: ready, shown, dismissed and error become empty
 * handlers.
 */
package ads.callback

interface InterstitialAdListener  : AdShowCallback {

    override fun onAdReady() {}
    /**
     * These four have no bodies, so each concrete listener must implement them.
     */
    override fun onAdLoaded()
    override fun onAdClicked()
    override fun onAdClosed()
    override fun onAdFailed(
        errorCode: Int,
        errorMessage: String
    )
    override fun onEcpmReceived(ecpm: String) {
        super.onEcpmReceived(ecpm)
    }
    override fun onAdShown() {}
    override fun onAdDismissed() {}
    override fun onError(
        code: Int,
        errorMsg: String
    ) {}

}
