/*
 * AspectJ around-closure whose run resumes an intercepted
 * DigitalResultVideoViewActivity.downloadVideo call.
 */
package valralio.video

import com.elvivan.galvafen.ui.function.valralio.DigitalResultVideoViewActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DownloadVideoClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // state[0] holds the activity; the no-argument method is made accessible, invoked
        // reflectively, and null is returned.
        DigitalResultVideoViewActivity::class.java.getDeclaredMethod("downloadVideo").apply { isAccessible = true }.invoke(state[0] as DigitalResultVideoViewActivity)
        return null
    }
}
