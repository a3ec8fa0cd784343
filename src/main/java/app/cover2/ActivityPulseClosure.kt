package app.cover2

import UgcjnIFezN592uSTWvuS.gNIFeP3nGJFEE5sPEfoc_2
import android.app.Activity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ActivityPulseClosure(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Three slots: activity, then gNIFeP3nGJFEE5sPEfoc_2, then join point; run always returns
        // null.
        PictureSelectorUtil.`startCameraGallery`(
            state[0] as Activity,
            state[1] as gNIFeP3nGJFEE5sPEfoc_2,
            state[2] as JoinPoint
        )
        return null
    }
}
