package ad

/**
 * Implementations supply both getPlacementId here and getPlacement inherited from AdProvider.
 */
interface AdSlot : AdProvider {
    fun getPlacementId(): String
    fun setPlacementId(placementId: String)
    fun load()
    fun getDescription(): String
}
