package camera

import android.hardware.Camera

class CameraUtils {
    companion object {
        /**
         * The sensor orientation (degrees) of the camera facing [facing] (1 front, 0 back, as
         * Camera.CameraInfo counts); 270 for the front and 90 for the back when no such camera is found.
         */
        @Suppress("DEPRECATION")
        fun getCameraOrientation(facing: Int): Int {
            val info = Camera.CameraInfo()
            try {
                for (i in 0 until Camera.getNumberOfCameras()) {
                    Camera.getCameraInfo(i, info)
                    if (info.facing == facing) return info.orientation
                }
            } catch (e: RuntimeException) {
                // no camera service: fall through to the usual orientations
            }
            return if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) 270 else 90
        }
    }
}
