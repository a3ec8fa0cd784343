/*
 * Sends the float array captured at construction to AnimationHelper for each id it receives.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper

class FloatArrayApplier(
    private val data: FloatArray
) : (Int) -> Unit {

    override fun invoke(id: Int) {
        AnimationHelper.setFloatArray(id, data)
    }
}
