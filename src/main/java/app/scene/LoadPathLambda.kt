package app.scene

import kotlin.jvm.internal.Lambda

/**
 * Arity 0; holds presenter and path for ReloadPathLambda to read back.
 */
class LoadPathLambda(val presenter: AvatarAnimator, val path: String) : Lambda<Unit>(0), () -> Unit {
    // the presenter runs the reload of this path through awaitUnit
    override fun invoke() {
        presenter.awaitUnit(ReloadPathLambda(this))
    }
}
