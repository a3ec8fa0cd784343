/*
 * AspectJ around-closure that, when run, ignores its args and calls the captured
 * LinkToTextActivity's onClick with the captured view.
 */
package app.aspect2

import android.view.View
import com.elvivan.galvafen.ui.function.jgarea.txtget.LinkToTextActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class LinkToTextClickClosure(args: Array<Any>) : AroundClosure(args) {
    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        (state[0] as LinkToTextActivity).onClick(state[1] as View)
        return null
    }
}
