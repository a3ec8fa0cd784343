/*
 * Passes the integer argument and the stored gain value to AnimationHelper.setGain.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper
import kotlin.jvm.internal.Lambda

class SetGainLambda(public val value: Float) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(n: Int) {
        AnimationHelper.setGain(n, value)
    }
}
