/*
 * Runs a MaterialActivity click handler as the proceed step of AspectJ around advice.
 */
package app.material.aspect

import android.view.View
import com.elvivan.galvafen.ui.tab.material.MaterialActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ closure that runs the original [MaterialActivity] onClick body.
 */
class MaterialActivityClickClosure(args: Array<Any>) : AroundClosure(args) {
    /**
     * The state must hold the activity first and the clicked view second, or the casts fail; the
     * closure always returns null.
     */
    override fun run(args: Array<Any>): Any? {
        (this.state[0] as MaterialActivity).onClick(this.state[1] as View)
        return null
    }
}
