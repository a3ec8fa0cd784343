/*
 * Sets the enabled flag, fixed at construction, for the id it receives.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper

class EnableApplier(
    private val enable: Boolean
) : (Int) -> Unit {

    override fun invoke(id: Int) {
        AnimationHelper.setEnabled(id, enable)
    }
}
