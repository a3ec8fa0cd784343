package ad

/**
 * The ad of the interstitial slot (AdSlotType.Interstitial).
 * Implementations supply both getPlacementId here and getPlacement inherited from AdProvider.
 */
interface InterstitialAd : AdProvider {
    fun getPlacementId(): String
    fun setPlacementId(placementId: String)
    fun load()
    fun getDescription(): String
}
