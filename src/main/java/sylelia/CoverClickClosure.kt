package sylelia

import android.view.View
import com.elvivan.galvafen.ui.function.aiCocer.make.CoverAiMakeActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class CoverClickClosure(args: Array<Any?>) : AroundClosure(args) {
    /**
     * State holds the activity, the clicked view and the join point, in that order. The result is
     * always null.
     */
    override fun run(args: Array<Any?>): Any? {
        CoverAiMakeActivity.onClick_aroundBody0(
            (this.getState().get(0) as CoverAiMakeActivity),
            (this.getState().get(1) as View),
            (this.getState().get(2) as JoinPoint)
        )
        return null
    }
}
