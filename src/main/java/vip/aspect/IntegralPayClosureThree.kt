/*
 * An AspectJ around closure whose run calls clickWxPayView by reflection on the dialog in state[0]
 * and returns null.
 */
package vip.aspect

import com.elvivan.lib_vip.widget.dialog.CSVIPBaseIntegeralPayXpopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class IntegralPayClosureThree(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // If the method name does not exist on the class, getDeclaredMethod throws
        // NoSuchMethodException.
        CSVIPBaseIntegeralPayXpopup::class.java.getDeclaredMethod("clickWxPayView").apply { isAccessible = true }.invoke(state[0] as CSVIPBaseIntegeralPayXpopup)
        return null
    }
}
