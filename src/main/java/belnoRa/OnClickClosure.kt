/*
 * Replays CoverAiActivity.onClick from an AspectJ around closure, with the activity taken from
 * state[0] and the clicked View from state[1]. The run argument array is ignored and null is
 * returned.
 */
package belnoRa

import android.view.View
import com.elvivan.galvafen.ui.function.aiCocer.CoverAiActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class OnClickClosure(os: Array<out Any?>) : AroundClosure(os) {
    @Throws(NoSuchMethodException::class)
    override fun run(os: Array<out Any?>): Any? {
        val state = this.state
        (state[0] as CoverAiActivity).onClick(state[1] as View)
return null
    }
}
