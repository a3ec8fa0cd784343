/*
 * Buffer formats, each mapped to the integer code in type; declaration order differs from code
 * order.
 */
package LanraZo

enum class ImageFormat(val type: Int) {
    FU_FORMAT_NV21_BUFFER(2),

    FU_FORMAT_RGBA_BUFFER(4),
    FU_FORMAT_I420_BUFFER(13),
    FU_FORMAT_YUV_BUFFER(0);


}
