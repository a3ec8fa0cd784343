package BraveDor

import com.elvivan.lib_login.activity.YQBLoginActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class YQBLoginMobileAroundClosure(args: Array<Any?>) : AroundClosure(args) {
    
    /**
     * Only activity and join point are captured; args is ignored and null always returned.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = state
        YQBLoginActivity.processMobileLogin_aroundBody4(state[0] as YQBLoginActivity, state[1] as JoinPoint)
        return null
    }
}
