/*
 * Holds avatar animation filter settings: buffer frame count, position and angle.
 */
package entity

data class AvatarAnimFilterParams(var nBufferFrames: Int, var pos: Float, var angle: Float) {
    override fun toString(): String {
        return "FUAvatarAnimFilterParams(nBufferFrames=$nBufferFrames, pos=$pos, angle=$angle)"
    }
}
