/*
 * Replays CoverAiActivity's no-argument selectImg on the activity in state[0] through reflection.
 * Setting isAccessible allows a non-public method to be called, and run returns null.
 */
package belnoRa

import com.elvivan.galvafen.ui.function.aiCocer.CoverAiActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SelectImgClosure(os: Array<out Any?>) : AroundClosure(os) {
    override fun run(os: Array<out Any?>): Any? {
        val state = this.state
        CoverAiActivity::class.java.getDeclaredMethod("selectImg").apply { isAccessible = true }.invoke(state[0] as CoverAiActivity)
return null
    }
}
