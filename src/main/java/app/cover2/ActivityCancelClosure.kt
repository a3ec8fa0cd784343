/*
 * AspectJ around closure that replays the static PictureSelectorUtil.startGallery call, with the
 * activity in state slot 0 and the String callback in slot 1.
 */
package app.cover2

import kotlin.jvm.functions.Function1
import android.app.Activity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ActivityCancelClosure(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        PictureSelectorUtil.startGallery(
            state[0] as Activity,
            state[1] as (String) -> Unit
        )
        return null
    }
}
