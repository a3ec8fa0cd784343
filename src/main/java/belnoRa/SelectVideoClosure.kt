package belnoRa

import com.elvivan.galvafen.ui.function.aiCocer.CoverAiActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SelectVideoClosure(os: Array<out Any?>) : AroundClosure(os) {
    override fun run(os: Array<out Any?>): Any? {
        val state = this.state
        // Reads only the stored state; the run arguments are ignored.
        CoverAiActivity.selectVideo_aroundBody4(state[0] as CoverAiActivity, state[1] as JoinPoint)
return null
    }
}
