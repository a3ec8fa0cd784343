/*
 * Resumes an intercepted call by reflectively invoking CSRingLoginActivity's non-public
 * startAgreementActivity(int) on the activity in state[0], with state[1] converted to a primitive
 * int by Conversions.intValue; it returns null.
 */
package BraveDor

import com.elvivan.lib_login.activity.CSRingLoginActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class CSRingLoginAgreementAroundClosure(args: Array<Any?>) : AroundClosure(args) {
    
    override fun run(args: Array<Any?>): Any? {
        val state = state
        CSRingLoginActivity::class.java.getDeclaredMethod("startAgreementActivity", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(state[0] as CSRingLoginActivity, Conversions.intValue(state[1]))
        return null
    }
}
