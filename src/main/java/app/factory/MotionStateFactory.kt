package app.factory

import FUJu9Jgv3PgjFSI58S9v.ngmP5Iuvj3TN3fjujFTe_2
import UgcjnIFezN592uSTWvuS.WTGuF5WEnGe8cGmkf2fI_2
import motion.MotionState

object MotionStateFactory : ngmP5Iuvj3TN3fjujFTe_2<MotionState>(0), WTGuF5WEnGe8cGmkf2fI_2<MotionState> {
    override fun invoke(): MotionState {
        // Each invoke() call constructs a new MotionState, so callers never share one.
        return MotionState()
    }
}
