package ad

/**
 * The ad of the banner slot (AdSlotType.Banner; the preview pager's draw ad). Declares no members
 * of its own, so any BannerAd is usable as a NativeAd.
 */
interface BannerAd : NativeAd
