/*
 * Exposes the utility library's ScreenUtils screen width as a static method for Java callers.
 */
package display

import com.blankj.utilcode.util.ScreenUtils

object DisplayUtils {
    @JvmStatic
    fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()
}
