/*
 * Captures a name and a color, then passes both to setNamedColor when invoked.
 */
package app.scene

import app.factory.GlBindings
import entity.ColorRgbaData

internal class NamedColorCall(private val name: String, private val color: ColorRgbaData) : (Int) -> Unit {

    override fun invoke(options: Int) {
        GlBindings.AnimationHelper.setNamedColor(
            options,
            name,
            color.red.toInt(),
            color.green.toInt(),
            color.blue.toInt()
        )
    }
}
