/*
 * Resumes an intercepted click by calling onClick directly on the YQBLoginActivity in state[0]
 * with the View in state[1], then returning null.
 */
package BraveDor

import android.view.View
import com.elvivan.lib_login.activity.YQBLoginActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class YQBLoginClickAroundClosure(args: Array<Any?>) : AroundClosure(args) {
    
    override fun run(args: Array<Any?>): Any? {
        val state = state
        (state[0] as YQBLoginActivity).onClick(state[1] as View)
        return null
    }
}
