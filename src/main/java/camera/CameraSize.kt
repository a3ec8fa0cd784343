package camera

/** A camera preview size in pixels. */
data class CameraSize(
    val width: Int,
    val height: Int
)
