/*
 * A zero-argument function object that returns a new MotionState every call.
 */
package app.factory

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import motion.MotionState

object MotionStateFactory : Lambda<MotionState>(0), Function0<MotionState> {
    override fun invoke(): MotionState {
        return MotionState()
    }
}
