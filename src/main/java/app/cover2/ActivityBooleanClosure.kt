package app.cover2

import UgcjnIFezN592uSTWvuS.gNIFeP3nGJFEE5sPEfoc_2
import android.app.Activity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class ActivityBooleanClosure(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        PictureSelectorUtil.`fragmentGalleryAnnotation`(
            state[0] as Activity,
            Conversions.booleanValue(state[1]),
            state[2] as gNIFeP3nGJFEE5sPEfoc_2,
            state[3] as JoinPoint
        )
        return null
    }
}
