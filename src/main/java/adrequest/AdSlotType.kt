package adrequest

/** The kinds of ad object AdFactory can be asked for. */
enum class AdSlotType {
    Loader,
    Banner,
    Interstitial,
    RewardVideo,
    Native,
    Feed,
    Splash,
    Express
}
