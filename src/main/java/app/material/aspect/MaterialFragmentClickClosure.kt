/*
 * Runs a MaterialFragment click handler as the proceed step of AspectJ around advice.
 */
package app.material.aspect

import android.view.View
import com.elvivan.galvafen.ui.tab.material.MaterialFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ closure that runs the original [MaterialFragment] onClick body.
 */
class MaterialFragmentClickClosure(args: Array<Any>) : AroundClosure(args) {
    /**
     * The state must hold the fragment first and the clicked view second, or the casts fail; the
     * closure always returns null.
     */
    override fun run(args: Array<Any>): Any? {
        (this.state[0] as MaterialFragment).onClick(this.state[1] as View)
        return null
    }
}
