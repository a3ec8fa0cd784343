package camera

/** The camera input rotation the face renderer needs for a camera facing (1 front, 0 back). */
class FuCameraFacing {
    companion object {
        fun rotationFor(facing: Int): Int = CameraUtils.getCameraOrientation(facing)
    }
}
