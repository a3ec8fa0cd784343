/*
 * Calls the presenter's loadPath with the path that the given loader holds.
 */
package app.scene

import kotlin.jvm.internal.Lambda

class ReloadPathLambda(public val loader: LoadPathLambda) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        loader.presenter.loadPath(loader.path)
    }
}
