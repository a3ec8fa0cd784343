/*
 * Applies a field-of-view value, fixed at construction, to whichever id it is invoked with.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper

class FovApplier(
    private val fov: Float
) : (Int) -> Unit {

    override fun invoke(id: Int) {
        AnimationHelper.setFov(id, fov)
    }
}
