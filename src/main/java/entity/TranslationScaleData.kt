package entity

/** Translation scale along x, y and z. */
data class TranslationScaleData(val x: Float, val y: Float, val z: Float)
