package app.display

import kotlin.math.abs

object FloatUtils {

    /** Beauty values count as equal when they differ by less than 0.01. */
    @JvmStatic
    fun isEqual(a: Double, b: Double): Boolean = abs(a - b) < 0.01
}
