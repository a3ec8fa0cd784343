/*
 * Around-closure resuming an intercepted ValraLioActivity click.
 */
package valralio.video

import android.view.View

import com.elvivan.galvafen.ui.function.valralio.ValraLioActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ValraLioClickClosure(args: Array<Any?>) : AroundClosure(args) {

    /**
     * state[0] is the activity and state[1] the clicked View; onClick is called directly.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        (state[0] as ValraLioActivity).onClick(state[1] as View)
        return null
    }
}
