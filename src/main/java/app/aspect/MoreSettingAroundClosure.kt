package app.aspect

import android.view.View
import com.elvivan.galvafen.ui.tab.mine.MoreSettingActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MoreSettingAroundClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Index order must match the state array: activity, view, join point.
        MoreSettingActivity.handleClick(state[0] as MoreSettingActivity, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
