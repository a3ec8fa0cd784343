package channel

import app.net.AppInfo

object ChannelUtils {
    /** The channel the app was published in (AppInfo). */
    @JvmStatic
    fun getChannel(): String = AppInfo.getChannel()
}
