package aspect

import android.view.View
import com.elvivan.galvafen.ui.tab.lg.son.son.detail.InspStudyDetailActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class InspStudyActivityClickClosure(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {

        val state = this.state

        // The constructor array must be ordered activity, View, JoinPoint; a mismatched type
        // throws ClassCastException here.
        InspStudyDetailActivity.handleClickAdvice(
            state[0] as InspStudyDetailActivity,
            state[1] as View,
            state[2] as JoinPoint
        )

        return null

    }

}
