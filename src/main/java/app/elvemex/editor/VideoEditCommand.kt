package app.elvemex.editor

import com.elvivan.tici.ve.VideoEditingActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
/**
 * Runs the storage check and export for the activity and join point captured in the closure state.
 */
open class VideoEditCommand(os: Array<Any?>) : AroundClosure(os) {
    // The closure state holds the activity at index 0 and the join point at index 1.
    override fun run(p0: Array<Any?>?): Any? {
        // Both casts throw if the closure state was built in a different order. The body is
        // exportVideoPermissionTask_aroundBody0, which the build's AspectJ weave writes into the
        // activity; exportVideoPermissionTask itself would enter the permission advice again.
        VideoEditingActivity::class.java.getDeclaredMethod("exportVideoPermissionTask_aroundBody0", VideoEditingActivity::class.java, JoinPoint::class.java)
            .apply { isAccessible = true }.invoke(null, state[0] as VideoEditingActivity, state[1] as JoinPoint)
        return null
    }


}
