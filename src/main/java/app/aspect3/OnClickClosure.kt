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
        RemoveLogoActivity.onClick_aroundBody2(
            state[0] as RemoveLogoActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
