package ad

/** Requested ad size in pixels; 0 leaves that side to the ad. */
data class AdSize(val width: Int, val height: Int)
