package ad

/**
 * Declares no members, so it only tags an AdProvider with this type.
 */
interface AdMarker:AdProvider
