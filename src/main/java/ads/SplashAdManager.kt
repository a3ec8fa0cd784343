package ads

import android.view.ViewGroup
import ads.callback.AdListener

/**
 * A splash ad: load it for a slot id, then show it in a container. Load results reach the
 * listener (onAdReady with this manager, onAdFailed, onAdClosed, trackEvent on exposure).
 */
interface SplashAdManager {
    fun setAdListener(listener: AdListener)

    fun loadAd(spaceId: String)

    fun showAd(container: ViewGroup?)
}
