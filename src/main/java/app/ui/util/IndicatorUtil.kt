/*
 * Pixel math for drawing indicator items: radius, horizontal item centres and dp-to-pixel
 * conversion.
 */
package app.ui.util

import android.content.res.Resources
import indicator.IndicatorOptions

object IndicatorUtil {

    fun getRadius(maxDiameter: Float) = maxDiameter / 2

    /**
     * Centre x of an item: one radius, plus width and gap per earlier item; diameter 10, width 10,
     * space 4, index 2 gives 5+28=33.
     */
    fun getItemX(indicatorOptions: IndicatorOptions, maxDiameter: Float, index: Int) =
        getRadius(maxDiameter) + (indicatorOptions.getItemWidth() + indicatorOptions.getItemSpace()) * index

    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel.
        return (dpValue * scale + 0.5f).toInt()
    }

}
