/*
 * Low-level camera operations: open a camera by id with a config, start and stop preview, close
 * it, and adjust focus, zoom, exposure and preview size. Accessors expose the camera id, preview
 * size, facing, surface texture and state listener; all but the id may return null.
 */
package app.camera

import LanraZo.CameraFacing
import model.CameraSize
import listener.CameraStateListener

import android.graphics.SurfaceTexture

import entity.CameraConfig

import app.preview.view.ResultCallback

interface CameraView {

    /**
     * The result callback is nullable, so a caller may open the camera without being told the
     * outcome.
     */
    fun openCamera(config: CameraConfig, cameraId: Int, callback: ResultCallback?)

    fun startPreview()

    fun stopPreview()

    fun closeCamera()

    fun focusAt(x: Int, y: Int, width: Float, height: Float, timesCamera: Int)

    /**
     * Takes a Float ratio, unlike the Int zoom step that CameraControl.setZoom and
     * CameraCallback.onZoomChanged use.
     */
    fun setZoom(ratio: Float)

    fun getZoom(): Float

    fun getDisplayRotation(): Int

    // 曝光补偿
    fun setExposureCompensation(value: Float)

    /**
     * 获取当前摄像头 id
     */
    fun getCameraId(): Int

    /**
     * 使用中的相机预览尺寸
     */
    fun getPreviewSize(): CameraSize?

    fun setPreviewSize(width: Int, height: Int)

    /**
     * 使用中的相机朝向
     */
    fun getCameraFacing(): CameraFacing?

    /**
     * 获取 SurfaceTexture
     */
    fun getSurfaceTexture():SurfaceTexture?

    fun getCameraStateListener():CameraStateListener?

}
