/*
 * Passes the integer argument and the stored pitch value to AnimationHelper.setPitch.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper
import kotlin.jvm.internal.Lambda

class SetPitchLambda(public val value: Float) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(n: Int) {
        AnimationHelper.setPitch(n, value)
    }
}
