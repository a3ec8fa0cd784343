/*
 * An AspectJ around closure whose run reflectively calls ReportActivity's declared no-argument
 * showAppGallery on the first captured state value. It makes the method accessible first and
 * returns null.
 */
package app.report.action

import com.elvivan.tici.function.report.ReportActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ReportShowAppGalleryClosure(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<out Any>): Any? {
        ReportActivity::class.java.getDeclaredMethod("showAppGallery").apply { isAccessible = true }.invoke(state[0] as ReportActivity)
        return null
    }
}
