/*
 * Holds mutable x, y, z float scale factors, exported as a three-element array.
 */
package entity

data class TranslationScale(var x: Float, var y: Float, var z: Float) {
    fun toArray(): FloatArray {
        return floatArrayOf(x, y, z)
    }

    override fun toString(): String {
        return "FUTranslationScale(x=$x, y=$y, z=$z)"
    }
}
