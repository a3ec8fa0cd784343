package nativead

import ads.callback.AdShowCallback

/** Loads a native ad for a placement and reports it (onAdLoaded with the ad) to its callback. */
interface NativeAdProvider {
    fun setAdCallback(callback: AdShowCallback)

    fun loadAd(placementId: String)
}
