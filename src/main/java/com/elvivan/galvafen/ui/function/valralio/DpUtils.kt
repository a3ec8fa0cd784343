package com.elvivan.galvafen.ui.function.valralio

import android.content.res.Resources

/**
 * dp to px for the digital-human views, using the system display metrics (no context needed).
 */
object DpUtils {

    /** dp as a float pixel size. */
    @JvmStatic
    fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density

    /** dp rounded to whole pixels, e.g. for Glide's RoundedCorners. */
    @JvmStatic
    fun dp2px(value: Float): Int = (dp(value) + 0.5f).toInt()

    @JvmStatic
    fun dp2px(value: Int): Int = dp2px(value.toFloat())
}
