/*
 * Adds the stored handle, wrapped in a one-element array, to the given avatar's animations.
 */
package app.scene

import app.factory.GlBindings

class ApplyHandleStep(private val handle: Int) : (Int) -> Unit {

    override fun invoke(avatarId: Int) {
        GlBindings.AnimationHelper.addAnimations(avatarId, intArrayOf(handle))

    }
}
