/*
 * Proceed target for around advice. It casts state[0] to the settings activity and state[1] to
 * View, calls onClick, and returns null.
 */
package app.aspect

import android.view.View
import com.elvivan.galvafen.ui.tab.mine.MoreSettingActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MoreSettingAroundClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        (state[0] as MoreSettingActivity).onClick(state[1] as View)
        return null
    }
}
