/*
 * AspectJ around-closure whose run resumes an intercepted
 * DigitalCustomizationActivity.onActionClick call from captured state.
 */
package valralio.video

import com.elvivan.galvafen.ui.function.valralio.DigitalCustomizationActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class ActionClickClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // state[0] holds the activity and state[1] the boxed flag, unwrapped to boolean; the
        // method is made accessible and invoked reflectively.
        DigitalCustomizationActivity::class.java.getDeclaredMethod("onActionClick", Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(state[0] as DigitalCustomizationActivity, Conversions.booleanValue(state[1]))
        return null
    }
}
