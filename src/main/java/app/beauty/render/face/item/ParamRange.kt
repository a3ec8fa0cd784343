package app.beauty.render.face.item

/**
 * Value range of one beauty parameter: the value it is reset to (default), the value that means
 * "no effect" (standard; 0.5 for two-sided parameters) and the largest value.
 */
data class ParamRange(
    val defaultValue: Double,
    val standardValue: Double = 0.0,
    val maxValue: Double = 1.0
)
