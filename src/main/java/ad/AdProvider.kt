package ad

import ads.callback.AdCallback

/**
 * 广告提供者
 */
interface AdProvider {
    /**
     * Placement accessors shared by every ad kind, including AdSlot and NativeAd.
     */
    fun getPlacement(): String
    fun setPlacement(placementId: String)
    fun setListener(listener: AdCallback)
}
