/*
 * Resumes an intercepted click by calling onClick directly on the CSRingLoginActivity in state[0]
 * with the View in state[1], then returning null.
 */
package BraveDor

import android.view.View
import com.elvivan.lib_login.activity.CSRingLoginActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CSRingLoginClickAroundClosure(args: Array<Any?>) : AroundClosure(args) {
    
    override fun run(args: Array<Any?>): Any? {
        val state = state
        (state[0] as CSRingLoginActivity).onClick(state[1] as View)
        return null
    }
}
