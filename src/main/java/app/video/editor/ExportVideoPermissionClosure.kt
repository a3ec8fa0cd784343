package app.video.editor

import com.elvivan.tici.ve.VideoEditingActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class ExportVideoPermissionClosure: AroundClosure {
	 
	public constructor(args: Array<Any?>) : super(args)
	
	// Runs the woven body of exportVideoPermissionTask (exportVideoPermissionTask_aroundBody0, which
	// the build's AspectJ weave writes into the activity) with the captured activity and join point
	override fun run(args: Array<Any?>): Any? {
					val state = this.state
					// The casts assume state holds the activity, then the join point; reordering
					// the captured arguments breaks them.
					VideoEditingActivity::class.java.getDeclaredMethod("exportVideoPermissionTask_aroundBody0", VideoEditingActivity::class.java, JoinPoint::class.java).apply { isAccessible = true }.invoke(null, state[0] as VideoEditingActivity, state[1] as JoinPoint)
					return null
				}
	
}
