package adslot

import adrequest.AdRequest

/** A request for an ad of one slot type and size (adrequest.AdRequest). */
typealias AdSlot = AdRequest

typealias AdSlotConfig = AdRequest

/** The slot types under the names the list pages use. */
object AdSlotType {
    @JvmField
    val BANNER = adrequest.AdSlotType.Banner

    /** The feed ad shown between the rows of a collection list. */
    @JvmField
    val FEED = adrequest.AdSlotType.Feed
}
