/*
 * Around-advice closure calling onClick on the fragment at state index 0 with the view at index 1,
 * returning null.
 */
package aspect.closures

import android.view.View
import com.elvivan.galvafen.ve.fragment.VideoEditFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class VideoEditOnClickClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        (state[0] as VideoEditFragment).onClick(state[1] as View)
        return null
    }
}
