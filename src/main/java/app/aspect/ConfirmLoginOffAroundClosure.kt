/*
 * Closure whose run passes the stored View, at state index 1, to onClick of the stored activity,
 * at state index 0. It always returns null.
 */
package app.aspect

import android.view.View
import com.elvivan.galvafen.ui.tab.mine.ConfirmLoginOffActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ConfirmLoginOffAroundClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        (state[0] as ConfirmLoginOffActivity).onClick(state[1] as View)
        return null
    }
}
