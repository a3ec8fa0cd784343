/*
 * AspectJ around-closure whose run resumes an intercepted DigitalRecentProjectActivity.loadVideos
 * call.
 */
package valralio.video

import com.elvivan.galvafen.ui.function.valralio.DigitalRecentProjectActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class LoadVideosClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // state[0] holds the activity; the no-argument method is invoked reflectively after being
        // made accessible.
        DigitalRecentProjectActivity::class.java.getDeclaredMethod("loadVideos").apply { isAccessible = true }.invoke(state[0] as DigitalRecentProjectActivity)
        return null
    }
}
