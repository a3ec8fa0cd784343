package app.scene

import app.factory.GlBindings.AnimationHelper
import kotlin.jvm.internal.Lambda

/**
 * One instance can apply the same flag to any number of n.
 */
class SetImmediateLambda(public val isImmediate: Boolean) : Lambda<Unit>(1), (Int) -> Unit {
    // the flag is passed on as 1 or 0
    override fun invoke(n: Int) {
        AnimationHelper.setImmediate(n, if (isImmediate) 1 else 0)
    }
}
