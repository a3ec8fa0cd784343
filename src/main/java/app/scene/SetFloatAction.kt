/*
 * A callback that applies its stored float value to the given avatar.
 */
package app.scene

import app.factory.GlBindings

class SetFloatAction(private val value: Float) :
    (Int) -> Unit {
    override fun invoke(avatarId: Int) {
        GlBindings.AnimationHelper.setFloat(avatarId, value)
    }
}
