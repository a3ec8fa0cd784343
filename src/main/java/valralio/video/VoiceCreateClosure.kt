/*
 * Calls ensureAudioPermission on the DigitalVoiceCreateActivity in state[0], passing state[1]
 * unboxed to a boolean, and always returns null.
 */
package valralio.video

import com.elvivan.galvafen.ui.function.valralio.DigitalVoiceCreateActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class VoiceCreateClosure(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any?>?): Any? {
        val state = `state`
        // The lookup uses the primitive boolean type, so only a method taking a primitive boolean
        // matches.
        DigitalVoiceCreateActivity::class.java.getDeclaredMethod("ensureAudioPermission", Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(state[0] as DigitalVoiceCreateActivity, Conversions.booleanValue(state[1]))
        return null
    }
}
