/*
 * AspectJ around-closure that, when run, passes the captured View to the onClick method of the
 * captured CSUserRetainXPopup.
 */
package app.popup.aspect

import android.view.View

import com.elvivan.module.basepage.widget.dialog.CSUserRetainXPopup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class RetainPopupClosure(args: Array<Any>) : AroundClosure(args) {
    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        // The state layout is index 0 popup and index 1 View; any other type there makes the casts
        // below throw ClassCastException.
        val popup = state[0]
        val view = state[1]
        val joinPoint = state[2]
        (popup as CSUserRetainXPopup).onClick(
            view as View
        )
        return null
    }
}
