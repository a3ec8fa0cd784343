/*
 * Lets AspectJ around advice resume an intercepted click: run casts state slot 0 to
 * InspTaiciDetailActivity and calls its onClick with slot 1 as the View.
 */
package aspect

import android.view.View
import com.elvivan.galvafen.ui.tab.lg.son.son.detail.InspTaiciDetailActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class InspTaiciDetailClickClosure(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {

        val state = this.state

        (state[0] as InspTaiciDetailActivity).onClick(state[1] as View)

        return null

    }

}
