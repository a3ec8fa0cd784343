package ads

import ad.BannerAd
import ads.callback.AdCallback

/** Callback of a banner/draw ad that also receives the loaded ad. */
interface BannerAdCallback : AdCallback {
    fun onAdLoaded(nativeAd: BannerAd?) {}
}
