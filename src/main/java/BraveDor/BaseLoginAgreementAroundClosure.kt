/*
 * Resumes an intercepted call by reflectively invoking BaseLoginActivity's non-public
 * startAgreementActivity(int) on the activity in state[0], passing state[1] unboxed to a primitive
 * int; it always returns null.
 */
package BraveDor

import com.elvivan.lib_login.activity.BaseLoginActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class BaseLoginAgreementAroundClosure(args: Array<Any?>) : AroundClosure(args) {
    
    override fun run(args: Array<Any?>): Any? {
        val state = state
        BaseLoginActivity::class.java.getDeclaredMethod("startAgreementActivity", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(state[0] as BaseLoginActivity<*>, Conversions.intValue(state[1]))
        return null
    }
}
