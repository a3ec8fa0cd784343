package app.util

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils as BlankjScreenUtils

/** Screen size in pixels, and dp to pixels. */
object ScreenUtils {
    @JvmStatic fun screenWidth(): Int = BlankjScreenUtils.getScreenWidth()

    /** The width of the screen [context] is shown on. */
    @JvmStatic fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
