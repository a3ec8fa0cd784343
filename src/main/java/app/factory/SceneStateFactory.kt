package app.factory

import FUJu9Jgv3PgjFSI58S9v.ngmP5Iuvj3TN3fjujFTe_2
import UgcjnIFezN592uSTWvuS.WTGuF5WEnGe8cGmkf2fI_2
import scenestate.SceneState

object SceneStateFactory : ngmP5Iuvj3TN3fjujFTe_2<SceneState>(0), WTGuF5WEnGe8cGmkf2fI_2<SceneState> {
    override fun invoke(): SceneState {
        // Each invoke() call constructs a new SceneState, so callers never share one.
        return SceneState()
    }
}
