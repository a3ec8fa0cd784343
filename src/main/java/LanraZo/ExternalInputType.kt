/*
 * Three external input sources, camera, still image or video, as plain constants.
 */
package LanraZo

enum class ExternalInputType {
    EXTERNAL_INPUT_TYPE_CAMERA,
    EXTERNAL_INPUT_TYPE_IMAGE,
    EXTERNAL_INPUT_TYPE_VIDEO
}
