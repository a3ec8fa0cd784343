package aspect.closures

import android.view.View
import com.elvivan.galvafen.ve.fragment.CaptionStyleFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CaptionStyleOnClickClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The casts assume the state order target, view, join point. A mismatch throws
        // ClassCastException.
        CaptionStyleFragment.`onClick_aroundBody2`(getState()[0] as CaptionStyleFragment, getState()[1] as View, getState()[2] as JoinPoint)
        return null
    }
}
