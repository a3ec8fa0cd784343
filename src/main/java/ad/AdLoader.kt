package ad

import ad.AdSize
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean

/**
 * Same loadAd and destroy signatures as NativeAdRenderer, but with no view handling.
 */
interface AdLoader : AdProvider {
    fun loadAd(placementId: String, adSize: AdSize)
    fun destroy()

    /** Interstitial slots to preload. */
    fun setInterstitialFullSlots(slots: List<ADSenceConfigBean>)

    /** Native (feed) slots to preload, added to those already set. */
    fun addNativeSlots(slots: List<ADSenceConfigBean>)

    /** Starts preloading the slots set: a request every [interval] s, [count] ads each. */
    fun startPreload(interval: Int, count: Int)
}
