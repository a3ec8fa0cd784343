/*
 * Shared single instance that passes its integer argument to AnimationHelper.clearTrack.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper
import kotlin.jvm.internal.Lambda

object ClearTrackLambda : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(n: Int) {
        AnimationHelper.clearTrack(n)
    }
}
