/*
 * An AspectJ around closure whose run dismisses the CSVIPBaseIntegeralPayXpopup held in state[0],
 * giving null as the proceed result.
 */
package vip.aspect

import com.elvivan.lib_vip.widget.dialog.CSVIPBaseIntegeralPayXpopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class IntegralPayClosureOne(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        (state[0] as CSVIPBaseIntegeralPayXpopup).dismiss()
        return null
    }
}
