package entity

/** A 2D point in normalized coordinates. */
data class Coordinate2DData(val x: Double, val y: Double) {
    fun toArray(): DoubleArray = doubleArrayOf(x, y)
}
