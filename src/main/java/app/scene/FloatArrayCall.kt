/*
 * Holds a float array and forwards it with the given options to setFloatArray.
 */
package app.scene

import app.factory.GlBindings

internal class FloatArrayCall(private val data: FloatArray) : (Int) -> Unit {
    override fun invoke(options: Int) {
        GlBindings.AnimationHelper.setFloatArray(options, data)
    }
}
