/*
 * Resumes an intercepted call by reflectively invoking YQBLoginActivity's non-public
 * startAgreementActivity(int) on the activity in state[0], passing state[1] unboxed to a primitive
 * int; it always returns null.
 */
package BraveDor

import com.elvivan.lib_login.activity.YQBLoginActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class YQBLoginAgreementAroundClosure(args: Array<Any?>) : AroundClosure(args) {
    
    override fun run(args: Array<Any?>): Any? {
        val state = state
        YQBLoginActivity::class.java.getDeclaredMethod("startAgreementActivity", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(state[0] as YQBLoginActivity, Conversions.intValue(state[1]))
        return null
    }
}
