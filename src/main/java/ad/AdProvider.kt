package ad

import ads.callback.AdCallback

/**
 * 广告提供者
 */
interface AdProvider {
    /**
     * Placement accessors shared by every ad kind, including InterstitialAd and NativeAd.
     */
    fun getPlacement(): String
    fun setPlacement(placementId: String)
    fun setListener(listener: AdCallback)
}

/** The placement id as a property, for `placement = id`. */
var AdProvider.placement: String
    get() = getPlacement()
    set(value) = setPlacement(value)
