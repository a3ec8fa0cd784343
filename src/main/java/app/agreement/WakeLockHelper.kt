package app.agreement

import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils

/**
 * Keeps the screen of the top activity on while recording or prompting (FLAG_KEEP_SCREEN_ON on
 * its window), and lets it go again.
 */
object WakeLockHelper {

    @JvmStatic
    fun setKeepScreenOn(keepOn: Boolean) {
        val window = ActivityUtils.getTopActivity()?.window ?: return
        if (keepOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    @JvmStatic
    fun setKeepAwake(keepAwake: Boolean) = setKeepScreenOn(keepAwake)
}
