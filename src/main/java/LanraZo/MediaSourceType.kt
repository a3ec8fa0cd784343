/*
 * Image and video kinds with codes 0 and 1, the same shape as InputMediaType.
 */
package LanraZo

enum class MediaSourceType(val type: Int) {
    IMAGE(0), VIDEO(1);
}
