/*
 * Gives banner load, click, close, attach and coded events empty default handlers, so implementers
 * override only what they need, while the four shared callbacks just forward to BaseAdCallback.
 */
package ads.callback

import android.view.View

interface BannerAdListener  : BaseAdCallback{
    fun onBannerLoaded() {}
    fun onBannerClicked() {}
    fun onBannerClosed() {}
    /**
     * view is nullable, so a handler must cope with receiving no view.
     */
    fun onBannerAttached(view: View?) {}
    fun onBannerEvent(
        eventCode: Int,
        data: String?,
        highPriority: Boolean
    ) {}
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
