package debug

import app.net.AppInfo
import com.blankj.utilcode.util.AppUtils

/** Whether this is a development build: a debuggable app, or one from the test channel. */
object DebugConfig {
    @JvmStatic
    fun isDebug(): Boolean = AppUtils.isAppDebug()

    /** The channel the build was published in is the test channel ("test"). */
    @JvmStatic
    fun isTestChannel(): Boolean = AppInfo.getChannel().equals("test", ignoreCase = true)
}
