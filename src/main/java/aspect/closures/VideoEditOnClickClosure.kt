package aspect.closures

import android.view.View
import com.elvivan.galvafen.ve.fragment.VideoEditFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class VideoEditOnClickClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // Slots are read by position: target, view, then join point. Reordering breaks the casts.
        com.elvivan.galvafen.ve.fragment.VideoEditFragment.`onClick_aroundBody8`(state[0] as VideoEditFragment, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
