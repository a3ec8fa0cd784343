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
        // casts. The body is onClick_aroundBody0, which the build's AspectJ weave writes into the
        // fragment; onClick itself would enter the advice again.
        InspTaiciFragment::class.java.getDeclaredMethod("onClick_aroundBody0", InspTaiciFragment::class.java, View::class.java, JoinPoint::class.java)
            .apply { isAccessible = true }.invoke(null, this.state[0] as InspTaiciFragment, this.state[1] as View, this.state[2] as JoinPoint)
        return null
    }
}
