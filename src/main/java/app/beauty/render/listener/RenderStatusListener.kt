/*
 * Declares four callbacks: preparation, tracking status per AI processor type, frame-rate updates
 * and release.
 */
package app.beauty.render.listener

import com.faceunity.core.enumeration.FUAIProcessorEnum

/** Render-loop events of the beauty renderer. */
interface RenderStatusListener {
    fun onPrepare()

    fun onTrackStatusChanged(type: FUAIProcessorEnum, status: Int)

    fun onFpsChanged(fps: Double, size: Double)

    fun onRelease()
}
