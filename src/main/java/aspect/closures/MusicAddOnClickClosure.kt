package aspect.closures

import android.view.View
import com.elvivan.galvafen.ve.fragment.MusicAddFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Each slot is cast by position, so the array must stay in the order target, view, join point.
 */
class MusicAddOnClickClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        MusicAddFragment.`onClick_aroundBody0`(getState()[0] as MusicAddFragment, getState()[1] as View, getState()[2] as JoinPoint)
        // The woven body returns nothing, so null is handed back.
        return null
    }
}
