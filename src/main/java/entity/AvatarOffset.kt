/*
 * Holds a three-axis float offset for an avatar.
 */
package entity

/**
 * avatar 偏移量
 */
data class AvatarOffset(var offsetX: Float, var offsetY: Float, var offsetZ: Float) {
    /**
     * Values are returned in X, Y, Z order as a new array.
     */
    fun toFloatArray(): FloatArray{
        return floatArrayOf(offsetX, offsetY, offsetZ)
    }

    override fun toString(): String {
        return "FUAvatarOffset(offsetX=$offsetX, offsetY=$offsetY, offsetZ=$offsetZ)"
    }
}
