/*
 * Replays MineFragment's onClick with state[1] as the View. The cast fails with a
 * ClassCastException if the state is arranged differently.
 */
package app.aspect

import android.view.View
import com.elvivan.galvafen.ui.tab.mine.MineFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MineFragmentAroundClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        (state[0] as MineFragment).onClick(state[1] as View)
        return null
    }
}
