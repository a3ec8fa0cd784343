/*
 * Lets AspectJ around advice resume an intercepted click: run casts state slot 0 to
 * InspStudyDetailActivity and calls its onClick with slot 1 as the View.
 */
package aspect

import android.view.View
import com.elvivan.galvafen.ui.tab.lg.son.son.detail.InspStudyDetailActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class InspStudyActivityClickClosure(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {

        val state = this.state

        (state[0] as InspStudyDetailActivity).onClick(state[1] as View)

        return null

    }

}
