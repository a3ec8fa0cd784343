package valralio.video

import com.elvivan.galvafen.ui.function.valralio.DigitalVoiceCreateActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class VoiceCreateClosure(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any?>?): Any? {
        val state = `state`
        // state[1] holds a boxed Boolean, unwrapped by Conversions.booleanValue before the call;
        // run always returns null.
        DigitalVoiceCreateActivity.onAction_aroundBody(state[0] as DigitalVoiceCreateActivity, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
