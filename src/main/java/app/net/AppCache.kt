package app.net

/**
 * The app's stored registration values under the names the splash flow uses; each is the same
 * stored value as in [AppInfo] (the token from device registration, the tourist login token,
 * the channel, the list of encrypted APIs).
 */
object AppCache {
    /** Token returned by device registration; empty before the device was registered. */
    @JvmStatic
    val loginToken: String
        get() = AppInfo.getAccessToken()

    /** Token of the tourist login. */
    @JvmStatic
    val userToken: String
        get() = AppInfo.getTouristToken()

    @JvmStatic
    val userSource: String
        get() = AppInfo.getUserSource()

    /** Stores the registration token of this device. */
    @JvmStatic
    fun saveDeviceId(token: String?) = AppInfo.saveAccessToken(token)

    /** Stores the list of API paths whose parameters are sent encrypted. */
    @JvmStatic
    fun saveStringList(list: List<String>?) = AppInfo.saveUserTags(list)

    @JvmStatic
    fun saveChannel(channel: String?) = AppInfo.setChannel(channel)
}
