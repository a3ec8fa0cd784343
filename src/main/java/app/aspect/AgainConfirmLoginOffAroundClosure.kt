/*
 * AspectJ around-advice closure that resumes the original click handling. Its state array holds
 * the activity at index 0 and the clicked View at index 1.
 */
package app.aspect

import android.view.View
import com.elvivan.galvafen.ui.tab.mine.AgainConfirmLoginOffActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AgainConfirmLoginOffAroundClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        (state[0] as AgainConfirmLoginOffActivity).onClick(state[1] as View)
        return null
    }
}
