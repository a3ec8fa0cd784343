/*
 * Holds a mutable 3D point and exposes it as an x, y, z double array.
 */
package entity

data class Coordinate3DData (
    var positionX: Double,
    var positionY: Double,
    var positionZ: Double
) {
    fun toArray() : DoubleArray {
        return doubleArrayOf(positionX,positionY, positionZ)
    }

    override fun toString(): String {
        return "FUCoordinate3DData(positionX=$positionX, positionY=$positionY, positionZ=$positionZ)"
    }
}
