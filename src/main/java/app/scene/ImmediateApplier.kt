/*
 * Sets immediate mode for an id, passing the stored boolean as 1 or 0.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper

class ImmediateApplier(
    private val isImmediate: Boolean
) : (Int) -> Unit {

    override fun invoke(id: Int) {
        AnimationHelper.setImmediate(id, if (isImmediate) 1 else 0)
    }
}
