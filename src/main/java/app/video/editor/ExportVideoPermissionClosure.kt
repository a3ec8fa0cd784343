package app.video.editor

import com.elvivan.tici.ve.VideoEditingActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class ExportVideoPermissionClosure: AroundClosure {
	 
	public constructor(args: Array<Any?>) : super(args)
	
	// Runs the woven body of exportVideoPermissionTask with the captured activity and join point
	override fun run(args: Array<Any?>): Any? {
					val state = this.state
					// The casts assume state holds the activity, then the join point; reordering
					// the captured arguments breaks them.
					(state[0] as VideoEditingActivity).exportVideoPermissionTask()
					return null
				}
	
}
