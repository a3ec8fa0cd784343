/*
 * Holds optional camera render and field-of-view settings and feeds them to the engine in two
 * ways. Until `active` is set, the setters only store values. `collectParams` queues one deferred
 * engine call per non-null setting and then sets `active`, so later assignments are applied at
 * once.
 */
package camera.params

import app.core.KitBaseState
import app.engine.setEnableRenderCameraOn
import app.engine.setFovFarOn
import app.engine.setFovHorizontalOn
import app.engine.setFovNearOn
import app.engine.setFovVerticalOn
import app.engine.setAlphaGl
import app.engine.setAvatarHidden
import app.engine.setAvatarHorizontalFov
import app.engine.setAvatarNearFov
import java.util.LinkedHashMap

class CameraParams : KitBaseState() {
    var enableRenderCamera: Boolean? = null
        set(value) {
            // A null assignment is stored but never sent. The engine call runs before `field` is
            // written, so if it throws, the old value stays.
            if (value != null && active) state.setEnableRenderCameraOn(lastSeen, value)
            field = value
        }

    var fovVertical: Float? = null
        set(value) {
            if (value != null && active) state.setFovVerticalOn(lastSeen, value)
            field = value
        }

    var fovHorizontal: Float? = null
        set(value) {
            if (value != null && active) state.setFovHorizontalOn(lastSeen, value)
            field = value
        }

    var fovNear: Float? = null
        set(value) {
            if (value != null && active) state.setFovNearOn(lastSeen, value)
            field = value
        }

    var fovFar: Float? = null
        set(value) {
            if (value != null && active) state.setFovFarOn(lastSeen, value)
            field = value
        }

    /**
     * `it` captures each value when it is queued, but `state` and `lastSeen` are read only when
     * the lambda runs. A key already in the map keeps its insertion position and gets the new
     * lambda.
     */
    fun collectParams(params: LinkedHashMap<String, () -> Unit>) {
        enableRenderCamera?.let { params["enableRenderCamera"] = { state.setAvatarHidden(lastSeen, it, false) } }
        // Each of the four fov values has its own key, so every non-null one is queued.
        fovVertical?.let { params["setProjectionMatrixFov"] = { state.setAlphaGl(lastSeen, it, false) } }
        fovHorizontal?.let { params["setProjectionMatrixFovHorizontal"] = { state.setAvatarHorizontalFov(lastSeen, it, false) } }
        fovNear?.let { params["setProjectionMatrixZnear"] = { state.setAvatarNearFov(lastSeen, it, false) } }
        fovFar?.let { params["setProjectionMatrixZfar"] = { state.setFovFarOn(lastSeen, it) } }
        // Set after queuing, so the setters skip direct calls for values already queued here.
        active = true
    }
}
