package adrequest

import ad.AdSize

/** A request for an ad object of one kind, optionally with the size it is shown at. */
data class AdRequest(
    val slotType: AdSlotType,
    val size: AdSize? = null
)
