/*
 * Event contract that camera code calls back into, covering lifecycle, error states, preview start
 * and resizing, recording, photo capture, zoom and flash.
 */
package app.camera

import android.graphics.Bitmap

interface CameraCallback {

    fun onResume()

    fun onDestroy()

    fun onCameraOpened()

    fun onCameraClosed()

    fun onCameraStopped()

    fun onCameraError()

    fun onPreviewStarted()

    /**
     * 预览尺寸变化 调整预览大小
     * width 预览窗口宽度
     * height 预览窗口高度
     * rotation 显示设备方向
     */
    fun onPreviewSizeChanged(width: Int, height: Int, rotation: Int)

    fun onRecordingChanged(isRecording: Boolean)

    fun onPhotoCaptured(bitmap: Bitmap)

    fun onZoomChanged(index: Int)

    fun onFlashChanged(isOpen: Boolean)

}
