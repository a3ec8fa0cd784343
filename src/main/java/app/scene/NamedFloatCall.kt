/*
 * Captures a name and a float value, forwarding both with the options argument to setNamedFloat.
 */
package app.scene

import app.factory.GlBindings

internal class NamedFloatCall(private val name: String, private val value: Float) : (Int) -> Unit {
    override fun invoke(options: Int) {
        GlBindings.AnimationHelper.setNamedFloat(options, name, value)
    }
}
