package platform

import android.content.Context

/**
 * The channel a video platform's install attribution writes into the package. No such
 * attribution SDK is part of this build, so there is never a platform channel and BaseApp keeps
 * its own channel.
 */
object PlatformChannel {
    @JvmStatic
    fun getPlatformChannel(context: Context): String? = null
}
