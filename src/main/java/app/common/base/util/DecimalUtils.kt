package app.common.base.util

import kotlin.math.abs

/** Comparison of slider values that come out of float arithmetic. */
object DecimalUtils {

    private const val EPSILON = 0.0001

    /** True when [a] and [b] differ by less than 0.0001. */
    @JvmStatic
    fun doubleEquals(a: Double, b: Double): Boolean = abs(a - b) < EPSILON
}
