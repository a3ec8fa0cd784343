package ads.callback

import ad.NativeAd

/** Callback of an ad that is shown: also told about the loaded native ad and show/dismiss events. */
interface AdShowCallback : AdCallback {
    fun onAdLoaded(nativeAd: NativeAd?) {}

    fun onAdShow() {}

    fun onAdShown() {}

    fun onAdDismissed() {}

    fun onEcpm(ecpm: String) {}
}
