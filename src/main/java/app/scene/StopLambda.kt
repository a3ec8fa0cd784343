/*
 * Shared single instance that passes its integer argument to AnimationHelper.stop.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper
import kotlin.jvm.internal.Lambda

object StopLambda : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(n: Int) {
        AnimationHelper.stop(n)
    }
}
