package app.elvemex.core.media.render

import android.graphics.SurfaceTexture

/** Hears from GLRenderer when its surfaces exist and when the view's size changes (GL thread). */
interface RendererCallback {
    /**
     * [inputTexture] is where the camera preview goes; [outputTexture] is where the processed
     * frames go, and what the renderer draws on screen.
     */
    fun onSurfaceCreated(inputTexture: SurfaceTexture?, outputTexture: SurfaceTexture?)

    fun onSurfaceChanged(width: Int, height: Int)
}
