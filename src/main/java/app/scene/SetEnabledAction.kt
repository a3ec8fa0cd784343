/*
 * A callback that passes its stored boolean to the given avatar's enabled setting.
 */
package app.scene

import app.factory.GlBindings

class SetEnabledAction(private val enable: Boolean) : (Int) -> Unit {

    override fun invoke(avatarId: Int) {

        GlBindings.AnimationHelper.setEnabled(avatarId, enable)

    }
}
