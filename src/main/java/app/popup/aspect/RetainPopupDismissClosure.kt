/*
 * AspectJ around-closure that, when run, calls exitApp on the CSUserRetainXPopup held in state[0]
 * through reflection.
 */
package app.popup.aspect

import com.elvivan.module.basepage.widget.dialog.CSUserRetainXPopup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class RetainPopupDismissClosure(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        val popup = state[0]
        val joinPoint = state[1]
        // getDeclaredMethod looks only at methods declared on CSUserRetainXPopup itself; errors
        // thrown inside exitApp arrive wrapped in InvocationTargetException.
        CSUserRetainXPopup::class.java.getDeclaredMethod("exitApp").apply { isAccessible = true }.invoke(
            popup as CSUserRetainXPopup
        )
        return null
    }
}
