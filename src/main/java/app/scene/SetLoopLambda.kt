/*
 * Passes the integer argument and the stored enable flag to AnimationHelper.setLoop.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper
import kotlin.jvm.internal.Lambda

class SetLoopLambda(public val enable: Boolean) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(n: Int) {
        AnimationHelper.setLoop(n, enable)
    }
}
