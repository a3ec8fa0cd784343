/*
 * Passes the integer argument and the stored volume value to AnimationHelper.setVolume.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper
import kotlin.jvm.internal.Lambda

class SetVolumeLambda(public val value: Float) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(n: Int) {
        AnimationHelper.setVolume(n, value)
    }
}
