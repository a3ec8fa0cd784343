/*
 * AspectJ around-closure that replays the captured LinkToTextResultActivity's onClick on the
 * captured view, ignoring run's own args.
 */
package app.aspect2

import android.view.View
import com.elvivan.galvafen.ui.function.jgarea.txtget.LinkToTextResultActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class LinkToTextResultClickClosure(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        (state[0] as LinkToTextResultActivity).onClick(state[1] as View)
        return null
    }
}
