package ad

import ads.callback.VideoAdListener

/** A rewarded video ad: loaded for a placement, reports play and reward events to its listener. */
interface RewardVideoAd : NativeAdRenderer {
    fun setListener(listener: VideoAdListener)

    fun loadAd(placementId: String)
}
