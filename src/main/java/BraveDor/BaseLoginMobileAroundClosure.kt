/*
 * Resumes an intercepted call by reflectively invoking the non-public, no-argument
 * processMobileLogin on the BaseLoginActivity held in state[0]; it always returns null.
 */
package BraveDor

import com.elvivan.lib_login.activity.BaseLoginActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class BaseLoginMobileAroundClosure(args: Array<Any?>) : AroundClosure(args) {
    
    override fun run(args: Array<Any?>): Any? {
        val state = state
        BaseLoginActivity::class.java.getDeclaredMethod("processMobileLogin").apply { isAccessible = true }.invoke(state[0] as BaseLoginActivity<*>)
        return null
    }
}
