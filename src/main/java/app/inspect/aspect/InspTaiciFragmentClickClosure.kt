package app.inspect.aspect

import android.view.View
import com.elvivan.galvafen.ui.tab.inspection.son.InspTaiciFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ closure that runs the original [InspTaiciFragment] onClick body.
 */
class InspTaiciFragmentClickClosure(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        // state holds fragment, clicked view and join point in this order; another order fails the
        // casts.
        (this.state[0] as InspTaiciFragment).onClick(this.state[1] as View)
        return null
    }
}
