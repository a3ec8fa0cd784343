/*
 * Sets a toggle flag, fixed at construction, on the id it receives.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper

class ToggleApplier(
    private val enable: Boolean
) : (Int) -> Unit {

    override fun invoke(id: Int) {
        AnimationHelper.setToggle(id, enable)
    }
}
