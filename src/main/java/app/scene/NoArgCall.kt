/*
 * Stateless singleton that, when invoked, calls stopAnimation with only the options argument.
 */
package app.scene

import app.factory.GlBindings

internal object NoArgCall : (Int) -> Unit {
    override fun invoke(options: Int) {
        GlBindings.AnimationHelper.stopAnimation(options)
    }
}
