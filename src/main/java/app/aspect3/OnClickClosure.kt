package app.aspect3

import android.view.View
import com.elvivan.galvafen.ui.function.jgarea.removelogo.RemoveLogoActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class OnClickClosure : AroundClosure {
    constructor(`object`: Array<Any?>) : super(`object`) {}

    // Runs the original onClick body with the captured activity, view and join point
    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<Any?>): Any? {
        // state is the constructor's array: it must hold the activity, view and join point in that
        // order, or the casts throw ClassCastException.
        val state = state
        (state[0] as RemoveLogoActivity).onClick(state[1] as View)
        return null
    }
}
