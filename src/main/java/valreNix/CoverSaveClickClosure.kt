/*
 * Replays an intercepted click on CoverSaveCoverActivity. AspectJ stores the activity, the clicked
 * View and the join point in state, and run reads them by index and calls onClick directly.
 */
package valreNix

import android.view.View
import com.elvivan.galvafen.ui.function.aiCocer.save.CoverSaveCoverActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that runs the original click handler of [CoverSaveCoverActivity]. */
class CoverSaveClickClosure(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(os: Array<Any?>): Any? {
        val activity = this.state[0]
        val v = this.state[1] as View?
        val thisJoinPoint = this.state[2] as JoinPoint?
        (activity as CoverSaveCoverActivity).onClick(v as View)
        return null
    }
}
