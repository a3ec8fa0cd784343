package app.aspect

import android.view.View
import com.elvivan.galvafen.ui.tab.mine.AgainConfirmLoginOffActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AgainConfirmLoginOffAroundClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The casts fail with ClassCastException if the state array is built in another order.
        AgainConfirmLoginOffActivity.handleClick(state[0] as AgainConfirmLoginOffActivity, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
