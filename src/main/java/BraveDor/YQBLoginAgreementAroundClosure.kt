package BraveDor

import com.elvivan.lib_login.activity.YQBLoginActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class YQBLoginAgreementAroundClosure(args: Array<Any?>) : AroundClosure(args) {
    
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Slot 1 holds the int argument boxed, so Conversions.intValue unboxes it before the call.
        YQBLoginActivity.startAgreementActivity_aroundBody2(state[0] as YQBLoginActivity, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
