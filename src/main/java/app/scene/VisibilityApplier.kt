/*
 * Passes an int array of visibility values, fixed at construction, for the id it receives.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper

class VisibilityApplier(
    private val visibleList: IntArray
) : (Int) -> Unit {

    override fun invoke(id: Int) {
        AnimationHelper.setVisibility(id, visibleList)
    }
}
