package app.indicator

/**
 * Enum of two indicator styles, CIRCLE and LINE, with no attached behaviour.
 */
enum class IndicatorStyle {
    CIRCLE,
    LINE
}
