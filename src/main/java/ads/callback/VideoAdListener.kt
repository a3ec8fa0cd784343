/*
 * Adds video load, play and reward callbacks with empty defaults on top of BaseAdCallback, whose
 * four shared callbacks are forwarded unchanged.
 */
package ads.callback

interface VideoAdListener  : BaseAdCallback{
    fun onVideoAdLoadSuccess() {}
    fun onVideoAdPlayStart() {}
    fun onVideoAdPlayEnd() {}
    /**
     * The play error arrives only as text, with no numeric code as onError has.
     */
    fun onVideoAdPlayError(error: String) {}
    fun onVideoRewarded(state: Boolean) {}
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
