/*
 * An AspectJ around closure whose run replays a click, calling onClick on the VipShortCutXpopup in
 * state[0] with the View in state[1].
 */
package vip.aspect

import android.view.View
import com.elvivan.lib_vip.widget.dialog.VipShortCutXpopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ShortCutClickClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        (state[0] as VipShortCutXpopup).onClick(state[1] as View)
        return null
    }
}
