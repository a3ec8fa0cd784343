package ad

/**
 * The ad of the express slot (AdSlotType.Express). Declares no members, so it only tags
 * an AdProvider with this type.
 */
interface ExpressAd:AdProvider
