/*
 * Returns the display's full pixel width via getRealSize, which, unlike getSize, does not subtract
 * system decoration areas.
 */
package app.ui.util2

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point: Point = Point()
        windowManager.defaultDisplay.getRealSize(point)
        return point.x
    }

}
