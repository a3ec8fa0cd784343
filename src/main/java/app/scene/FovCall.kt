/*
 * Captures one fov value and forwards it with the options argument to setFov.
 */
package app.scene

import app.factory.GlBindings

internal class FovCall(private val fov: Float) : (Int) -> Unit {
    override fun invoke(options: Int) {
        GlBindings.AnimationHelper.setFov(options, fov)
    }
}
