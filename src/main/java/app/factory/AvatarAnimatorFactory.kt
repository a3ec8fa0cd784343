/*
 * A zero-argument function object that builds a fresh AvatarAnimator on each invocation.
 */
package app.factory

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import app.scene.AvatarAnimator

object AvatarAnimatorFactory : Lambda<AvatarAnimator>(0), Function0<AvatarAnimator> {
    override fun invoke(): AvatarAnimator {
        return AvatarAnimator()
    }
}
