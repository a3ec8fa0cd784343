/*
 * Resumes an intercepted click by calling onClick on the GuidePageVideoFragment stored in state[0]
 * with the View in state[1], then returning null.
 */
package guide.aspect

import android.view.View
import com.elvivan.galvafen.ui.splash.guide.fragment.GuidePageVideoFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class GuidePageVideoAroundClosure(args: Array<Any?>) : AroundClosure(args) {
    
    override fun run(args: Array<Any?>): Any? {
        val state = state
        (state[0] as GuidePageVideoFragment).onClick(state[1] as View)
        return null
    }
}
