package app.cover2

import kotlin.jvm.functions.Function4
import android.app.Activity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ActivityPulseClosure(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Three slots: activity, then Function4, then join point; run always returns
        // null.
        PictureSelectorUtil.startVideoGallery(
            state[0] as Activity,
            state[1] as (String, Long, Int, Int) -> Unit
        )
        return null
    }
}
