/*
 * Around-advice closure that proceeds the advised click by calling onClick on state index 0 with
 * view index 1.
 */
package aspect.closures

import android.view.View
import com.elvivan.galvafen.ve.fragment.CaptionStyleFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CaptionStyleOnClickClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        (getState()[0] as CaptionStyleFragment).onClick(getState()[1] as View)
        return null
    }
}
