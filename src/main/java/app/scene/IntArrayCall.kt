/*
 * Holds an int array and forwards it with the options argument to setVisibleList.
 */
package app.scene

import app.factory.GlBindings

internal class IntArrayCall(private val visibleList: IntArray) : (Int) -> Unit {
    override fun invoke(options: Int) {
        GlBindings.AnimationHelper.setVisibleList(options, visibleList)
    }
}
