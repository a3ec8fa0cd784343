/*
 * Two camera identifiers as plain constants with no attached values.
 */
package LanraZo

enum class CameraId {
    CAMERA1, CAMERA2
}
