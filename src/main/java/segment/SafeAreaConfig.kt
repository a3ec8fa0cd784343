package segment

/** The safe area of a green-screen control: its scale and the centre it sits at (0..1). */
data class SafeAreaConfig(
    val scale: Double,
    val x: Double,
    val y: Double
)
