/*
 * An around-closure whose run calls downloadSuccess on the AppUpdateXPopup in state slot 0,
 * passing the String in slot 1, and returns null.
 */
package app.update.aop

import com.elvivan.lib_common_new.widget.dialog.AppUpdateXPopup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class AppUpdateClosure(args:Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        (state[0] as AppUpdateXPopup).downloadSuccess(state[1] as String)
        return null
    }
}
