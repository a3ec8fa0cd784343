/*
 * Image or video media kinds, carrying the integer codes 0 and 1.
 */
package LanraZo

enum class InputMediaType(val type: Int) {
    IMAGE(0), VIDEO(1)
}
