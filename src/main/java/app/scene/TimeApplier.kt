/*
 * Sets a time value, fixed at construction, on the id it receives.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper

class TimeApplier(
    private val time: Float
) : (Int) -> Unit {

    override fun invoke(id: Int) {
        AnimationHelper.setTime(id, time)
    }
}
