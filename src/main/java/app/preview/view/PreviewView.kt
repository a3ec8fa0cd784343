package app.preview.view

import entity.CameraFrame
import entity.RenderReadyListener
import entity.WheelRetainInfo

/**
 * Surface lifecycle callbacks. onSurfaceCreated also takes the retain info and ad listener.
 */
interface PreviewView {
    
    fun onSurfaceChanged(width: Int, height: Int)
    
    fun onSurfaceCreated(wheelRetainInfo: WheelRetainInfo, listener: RenderReadyListener)
    
    fun onDrawFrame()
    
    fun onSurfaceDestroy()
    
    /**
     * The texture may be null.
     */
    fun onTextureChanged(texture: CameraFrame?)
    
    fun onRenderReady()
    
}
