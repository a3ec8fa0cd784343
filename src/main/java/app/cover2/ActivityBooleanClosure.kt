/*
 * AspectJ around closure that replays a static PictureSelectorUtil.startVideoGallery call from its
 * state array and returns null.
 */
package app.cover2

import kotlin.jvm.functions.Function4
import android.app.Activity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class ActivityBooleanClosure(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Slot order is the activity, a boxed Boolean unwrapped by Conversions.booleanValue, then
        // the Function4 callback; a different order fails these casts.
        PictureSelectorUtil.startVideoGallery(
            state[0] as Activity,
            Conversions.booleanValue(state[1]),
            state[2] as (String, Long, Int, Int) -> Unit
        )
        return null
    }
}
