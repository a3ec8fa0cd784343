package BraveDor

import android.view.View
import com.elvivan.lib_login.activity.CSRingLoginActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CSRingLoginClickAroundClosure(args: Array<Any?>) : AroundClosure(args) {
    
    /**
     * State order must match the call: activity, clicked view, join point; args is ignored.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = state
        CSRingLoginActivity.onClick_aroundBody0(state[0] as CSRingLoginActivity, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
