/*
 * Holds a color as double channels and turns it into raw or 255-scaled arrays, whose length of
 * three or four depends on whether alpha is negative.
 */
package entity

data class ColorRgbaData @JvmOverloads constructor(
    val red : Double,
    val green : Double,
    val blue :Double,
    val alpha:Double = -1.0
){
    // A negative alpha means the color has no alpha channel.
    fun toArray(): DoubleArray {
       return if (alpha < 0)
            doubleArrayOf(red, green, blue)
        else
            doubleArrayOf(red, green, blue, alpha)
    }

    fun duplicate(): ColorRgbaData {
        return ColorRgbaData(red, green, blue, alpha)
    }

    /**
     * Divides each channel by 255, so red 51 becomes 0.2; alpha is scaled the same way when
     * present.
     */
    fun toNormalizedArray(): DoubleArray {
        return if (alpha < 0)
            doubleArrayOf(red / 255, green / 255, blue /255)
        else
            doubleArrayOf(red / 255, green / 255, blue / 255, alpha / 255)
    }

    override fun toString(): String {
        return "FUColorRGBData(red=$red, green=$green, blue=$blue, alpha=$alpha)"
    }
}
