/*
 * Zero-argument function that calls AnimationHelper.setPosition with its stored nBufferFrames, pos
 * and angle.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper
import kotlin.jvm.internal.Lambda

class SetPositionLambda(val nBufferFrames: Int, val pos: Float, val angle: Float) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        AnimationHelper.setPosition(nBufferFrames, pos, angle)
    }
}
