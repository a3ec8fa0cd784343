/*
 * A single shared instance holds at most one open camera. openCamera always closes the previous
 * one first, then picks a camera, chooses the preview size and focus mode, and sets the display
 * orientation. startPreview and stopPreview act on whatever camera is open and do nothing when
 * none is. All methods that touch the camera are synchronized on the instance, so open, preview
 * and close calls from different threads run one at a time.
 */
package app.elvemex.core.media.camera

import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.util.Log
import android.view.Surface
import kotlin.math.abs

/**
 * The camera of the AR camera screens (android.hardware.Camera). Facing 1 is the front camera, 0
 * the back one. The preview size is the supported size closest to the one asked for; before a
 * camera is opened it is the default 1280 x 720.
 */
@Suppress("DEPRECATION")
class CameraManager private constructor() {

    private var camera: Camera? = null
    /**
     * -1 while no camera is open.
     */
    private var cameraId = -1
    private var previewWidth = DEFAULT_WIDTH
    private var previewHeight = DEFAULT_HEIGHT
    /**
     * Kept so switchCamera can reopen with the rotation last passed to openCamera.
     */
    private var displayRotation = Surface.ROTATION_0

    /** Width and height of the preview. */
    fun getPreviewSize(): IntArray = intArrayOf(previewWidth, previewHeight)

    @Synchronized
    fun openCamera(facing: Int, width: Int, height: Int, displayRotation: Int) {
        closeCamera()
        this.displayRotation = displayRotation
        val wanted = if (facing == 1) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
        val info = Camera.CameraInfo()
        var id = -1
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == wanted) {
                id = i
                break
            }
        }
        // When no camera faces the wanted way, camera 0 is used, and its info is re-read so the
        // orientation uses that camera's facing and mount angle. With no cameras at all, camera
        // stays null.
        if (id < 0) {
            if (Camera.getNumberOfCameras() == 0) {
                Log.w(TAG, "no camera")
                return
            }
            id = 0
            Camera.getCameraInfo(id, info)
        }
        val opened = Camera.open(id)
        val params = opened.parameters
        // Picks the size with the smallest summed difference. Asking for 1280x720 when 1280x960
        // (distance 240) and 1920x1080 (distance 1000) are offered gives 1280x960. With no list,
        // the earlier or default size is kept.
        params.supportedPreviewSizes
            ?.minByOrNull { abs(it.width - width) + abs(it.height - height) }
            ?.let {
                params.setPreviewSize(it.width, it.height)
                previewWidth = it.width
                previewHeight = it.height
            }
        if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO) == true) {
            params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
        }
        // Parameters are a copy, so the changes take effect only once written back here.
        opened.parameters = params
        opened.setDisplayOrientation(orientation(info, displayRotation))
        camera = opened
        cameraId = id
    }

    @Synchronized
    fun startPreview(surfaceTexture: SurfaceTexture?) {
        val opened = camera ?: return
        try {
            opened.setPreviewTexture(surfaceTexture)
            opened.startPreview()
        } catch (e: Exception) {
            Log.w(TAG, "preview not started", e)
        }
    }

    @Synchronized
    fun stopPreview() {
        try {
            camera?.stopPreview()
        } catch (e: RuntimeException) {
            Log.w(TAG, "preview not stopped", e)
        }
    }

    @Synchronized
    fun closeCamera() {
        val opened = camera ?: return
        // Fields are cleared first, so the manager reports no camera even when stopPreview fails;
        // that failure is only logged and release still runs.
        camera = null
        cameraId = -1
        try {
            opened.stopPreview()
        } catch (e: RuntimeException) {
            Log.w(TAG, "preview not stopped", e)
        }
        opened.release()
    }

    /** Closes the camera and opens the one facing [facing]; the caller starts the preview again. */
    fun switchCamera(facing: Int, width: Int, height: Int) {
        openCamera(facing, width, height, displayRotation)
    }

    private fun orientation(info: Camera.CameraInfo, rotation: Int): Int {
        val degrees = when (rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // The front preview is mirrored, so the summed angle is negated: sensor 270 and rotation 0
        // give (360 - 270) % 360 = 90. For the back camera, sensor 90 and rotation 90 give 0.
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + degrees) % 360) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }
    }

    companion object {
        private const val TAG = "CameraManager"
        private const val DEFAULT_WIDTH = 1280
        private const val DEFAULT_HEIGHT = 720

        /**
         * Created eagerly, when the companion is first initialized.
         */
        private val instance = CameraManager()

        @JvmStatic
        fun getInstance(): CameraManager = instance
    }
}
