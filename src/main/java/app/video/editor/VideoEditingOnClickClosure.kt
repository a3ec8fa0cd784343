package app.video.editor

import android.view.View

import com.elvivan.tici.ve.VideoEditingActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class VideoEditingOnClickClosure: AroundClosure {
	 
	public constructor(args: Array<Any?>) : super(args)
	
	// Runs the woven body of onClick with the captured activity, view and join point
	override fun run(args: Array<Any?>): Any? {
					val state = this.state
					// The casts assume state holds the activity, view and join point in that
					// order; the woven body's return value is discarded.
					(state[0] as VideoEditingActivity).onClick(state[1] as View)
					return null
				}
	
}
