package vip.aspect

import android.view.View
import com.elvivan.lib_vip.widget.dialog.VipShortCutXpopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ShortCutClickClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // State holds the popup at 0, the clicked View at 1, and the join point at 2. Always
        // returns null.
        VipShortCutXpopup.handleClick(state[0] as VipShortCutXpopup, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
