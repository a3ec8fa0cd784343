package valralio.video

import com.elvivan.galvafen.ui.function.valralio.DigitalResultVideoViewActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DownloadVideoClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // State order is fixed: slot 0 is the activity, slot 1 the join point; args goes unused.
        DigitalResultVideoViewActivity.downloadVideo_aroundBody0(
            state[0] as DigitalResultVideoViewActivity,
            state[1] as JoinPoint
        )
        return null
    }
}
