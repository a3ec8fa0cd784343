package ad

import adsize.AdSize

/**
 * Same loadAd and destroy signatures as NativeAdRenderer, but with no view handling.
 */
interface AdLoader : AdProvider {
    fun loadAd(placementId: String, adSize: AdSize)
    fun destroy()
}
