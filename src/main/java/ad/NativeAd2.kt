package ad

/**
 * Declares no members of its own, so any NativeAd2 is usable as a NativeAd.
 */
interface NativeAd2 : NativeAd
