/*
 * A zero-argument function object that returns a new SceneState every call.
 */
package app.factory

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import scenestate.SceneState

object SceneStateFactory : Lambda<SceneState>(0), Function0<SceneState> {
    override fun invoke(): SceneState {
        return SceneState()
    }
}
