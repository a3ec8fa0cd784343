/*
 * Stand-in for the face-effect render kit that the camera renderer (FaceBeautyRenderer) drives, a
 * FaceUnity-style SDK wrapper that is not part of this build. Controls added to its tracker are
 * kept in a list; frames pass through unprocessed (the output carries no buffer, so the caller
 * keeps its own texture); the AI side loads no model and reports mode 0.
 */
package app.render

import LanraZo.AiType
import LanraZo.SegMode
import control.BaseControl
import entity.ValraLioContract
import entity.WheelRetainInfo
import java.util.concurrent.CopyOnWriteArrayList

class RenderKit private constructor() {

    /** The controls (props) currently applied to the camera frames. */
    val tracker = Tracker()

    /** The AI processors (face, human, hand gesture tracking). */
    val kitName = AiKit()

    /** Nothing is rendered: the output has no buffer. */
    fun processFrame(input: ValraLioContract): WheelRetainInfo = WheelRetainInfo()

    fun release() {
        tracker.clearControls()
    }

    fun getVersion(): String = VERSION

    class Tracker {
        private val controls = CopyOnWriteArrayList<BaseControl>()

        fun getControls(): List<BaseControl> = controls

        fun addControl(control: BaseControl) {
            controls.add(control)
        }

        fun clearControls() {
            controls.clear()
        }
    }

    /** No model is loaded, so no processor tracks anything (mode 0). */
    class AiKit {
        fun bindProcessor(path: String, type: AiType) {}

        fun setSegMode(mode: SegMode) {}

        fun getFaceMode(): Int = 0

        fun getHumanMode(): Int = 0

        fun getHandGestureMode(): Int = 0
    }

    companion object {
        const val VERSION = "stand-in"

        private val instance by lazy { RenderKit() }

        @JvmStatic
        fun create(): RenderKit = instance

        @JvmStatic
        fun getInstance(): RenderKit = instance
    }
}
