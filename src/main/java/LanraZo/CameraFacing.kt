/*
 * Two camera directions, front and back, with no attached values.
 */
package LanraZo

enum class CameraFacing {
    CAMERA_FRONT, CAMERA_BACK
}
