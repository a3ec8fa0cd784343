package ads.callback

/**
 * Implementers must supply onAdShown and onAdDismissed; the other callbacks keep the
 * BaseAdCallback defaults.
 */
interface AdStateListener : BaseAdCallback {

    fun onAdShown()
    fun onAdDismissed()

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
