package app.preview.view

import entity.CameraFrame
import entity.RenderReadyListener
import entity.RenderOutput

/**
 * Surface lifecycle callbacks. onSurfaceCreated also takes the render output and the render-ready listener.
 */
interface PreviewView {
    
    fun onSurfaceChanged(width: Int, height: Int)
    
    fun onSurfaceCreated(output: RenderOutput, listener: RenderReadyListener)
    
    fun onDrawFrame()
    
    fun onSurfaceDestroy()
    
    /**
     * The texture may be null.
     */
    fun onTextureChanged(texture: CameraFrame?)
    
    fun onRenderReady()
    
}
