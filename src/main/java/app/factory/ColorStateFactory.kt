/*
 * A zero-argument function object that returns a new ColorState every call.
 */
package app.factory

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import color.ColorState

object ColorStateFactory : Lambda<ColorState>(0), Function0<ColorState> {
    override fun invoke(): ColorState {
        return ColorState()
    }
}
