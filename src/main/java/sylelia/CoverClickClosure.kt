/*
 * An AspectJ around closure that calls onClick on the activity in state slot 0 with the View in
 * slot 1, returning null.
 */
package sylelia

import android.view.View
import com.elvivan.galvafen.ui.function.aiCocer.make.CoverAiMakeActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class CoverClickClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        (this.getState().get(0) as CoverAiMakeActivity).onClick((this.getState().get(1) as View))
        return null
    }
}
