package statusbar

import com.blankj.utilcode.util.BarUtils

object StatusBarUtils {
    /** Status bar height in px. */
    @JvmStatic
    fun getStatusBarHeight(): Int = BarUtils.getStatusBarHeight()
}
