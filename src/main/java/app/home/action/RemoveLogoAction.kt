/*
 * An AspectJ around closure whose run casts the first captured state value to RemoveLogoActivity,
 * calls requestLogoRemoval on it and returns null.
 */
package app.home.action

import com.elvivan.tici.home.RemoveLogoActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class RemoveLogoAction(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        (state[0] as RemoveLogoActivity).requestLogoRemoval()
        return null
    }
}
