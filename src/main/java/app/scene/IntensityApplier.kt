/*
 * Applies one intensity value, keyed by a name fixed at construction, to the id given at call
 * time.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper

class IntensityApplier(
    private val name: String,
    private val intensity: Float
) : (Int) -> Unit {

    override fun invoke(id: Int) {
        AnimationHelper.setIntensity(id, name, intensity)
    }
}
