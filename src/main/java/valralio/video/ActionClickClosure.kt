package valralio.video

import com.elvivan.galvafen.ui.function.valralio.DigitalCustomizationActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class ActionClickClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        DigitalCustomizationActivity.onActionClick_aroundBody0(
            state[0] as DigitalCustomizationActivity,
            Conversions.booleanValue(state[1]),
            state[2] as JoinPoint
        )
        return null
    }
}
