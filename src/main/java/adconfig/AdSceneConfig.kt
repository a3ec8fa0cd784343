package adconfig

/**
 * One scene of the ad configuration: status 1 = the scene shows ads, spaceId its ad slot, value
 * where list ads go (the first at firstPosition, then one every intervalPosition items).
 */
data class AdSceneConfig(
    var status: Int = 0,
    var spaceId: String? = null,
    var value: Position = Position()
) {
    data class Position(
        var firstPosition: Int = 3,
        var intervalPosition: Int = 5
    )
}
