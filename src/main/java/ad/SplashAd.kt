package ad

import ads.SplashAdManager
import ads.callback.AdCallback

/**
 * The ad of the splash slot (AdSlotType.Splash).
 * Only setListener, setPlacement and the four callbacks must be implemented; setCallback and
 * handleError do nothing by default.
 */
interface SplashAd : AdProvider, SplashAdManager {
    override fun setListener(listener: AdCallback)

    override fun setPlacement(placement: String)

    // No-op by default
    fun setCallback(callback: AdCallback) {}

    // No-op by default
    fun handleError(placementId: String) {}

    fun onAdsLoaded(urls: List<String>)

    fun onTrackingUrls(onTrackingUrls: List<String>)

    fun onProgress(percent: Int, totEnabled: Int)

    fun onClickUrls(onClickUrls: List<String>)
}
