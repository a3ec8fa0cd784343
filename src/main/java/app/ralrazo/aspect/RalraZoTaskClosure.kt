/*
 * An AspectJ around-closure that, when run, reflectively calls RalraZoFragment's
 * downloadPermissionTask using the values captured in its state array, then returns null.
 */
package app.ralrazo.aspect

import com.elvivan.galvafen.bean.aiCover.RalraZoBean
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.RalraZoFragment
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.RalraZoListFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class RalraZoTaskClosure(
    args: Array<Any?>,
) : AroundClosure(args) {
    /**
     * The args parameter is ignored, and all values come from the state captured at construction.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // state[0] is the receiver, and state[1..3] are the arguments, with the last one unboxed
        // to int. The lookup signature must match exactly, or getDeclaredMethod throws
        // NoSuchMethodException.
        RalraZoFragment::class.java.getDeclaredMethod(
            "downloadPermissionTask", RalraZoListFragment::class.java, RalraZoBean::class.java, Int::class.javaPrimitiveType
        ).apply { isAccessible = true }.invoke(
            state[0] as RalraZoFragment?,
            state[1] as RalraZoListFragment?,
            state[2] as RalraZoBean?,
            Conversions.intValue(state[3]),
        )
        return null
    }
}
