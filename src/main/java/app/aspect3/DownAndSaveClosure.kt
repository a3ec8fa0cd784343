package app.aspect3

import com.elvivan.galvafen.ui.function.jgarea.removelogo.RemoveLogoActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class DownAndSaveClosure : AroundClosure {
    constructor(`object`: Array<Any?>) : super(`object`) {}

    // Runs the original downAndSave body with the captured activity and join point
    override fun run(args: Array<Any?>): Any? {
        // state is the array given to the constructor: slot 0 must be the activity and slot 1 the
        // join point, or the casts throw ClassCastException.
        val state = state
        RemoveLogoActivity::class.java.getDeclaredMethod("downAndSave").apply { isAccessible = true }.invoke(state[0] as RemoveLogoActivity)
        return null
    }
}
