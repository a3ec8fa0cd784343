/*
 * A callback that forwards its stored boolean to the given avatar's mode setting.
 */
package app.scene

import app.factory.GlBindings

class SetModeAction(private val enable: Boolean) :
    (Int) -> Unit {

    override fun invoke(avatarId: Int) {

        GlBindings.AnimationHelper.setMode(avatarId, enable)

    }
}
