/*
 * A callback that forwards its stored boolean to the given avatar's flag.
 */
package app.scene

import app.factory.GlBindings

class SetFlagAction(private val enable: Boolean) : (Int) -> Unit {

    override fun invoke(avatarId: Int) {

        GlBindings.AnimationHelper.setFlag(avatarId, enable)

    }
}
