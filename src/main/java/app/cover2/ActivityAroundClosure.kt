/*
 * Unpacks an AspectJ around-closure state array (target, Activity, string callback, join point) by
 * fixed index and forwards the call to startCameraGallery, always returning null.
 */
package app.cover2

import android.app.Activity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ActivityAroundClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state

        val `this` = state[0] as PictureSelectorUtil
        val activity = state[1] as Activity
        val callback = state[2] as (String) -> Unit
        val thisJoinPoint = state[3] as JoinPoint

        `this`.startCameraGallery(activity, callback)

        return null
    }
}
