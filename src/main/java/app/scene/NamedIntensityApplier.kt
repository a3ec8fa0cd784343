/*
 * Applies a name and intensity, both fixed at construction, through setNamedIntensity to any id it
 * receives.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper

class NamedIntensityApplier(
    private val name: String,
    private val intensity: Float
) : (Int) -> Unit {

    override fun invoke(id: Int) {
        AnimationHelper.setNamedIntensity(id, name, intensity)
    }
}
