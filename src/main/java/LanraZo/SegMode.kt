/*
 * Segmentation modes, CPU or GPU, each carrying the integer held in index.
 */
package LanraZo

enum class SegMode(val index: Int) {
    MODE_SEG_CPU_COMMON(0),
    MODE_SEG_GPU_COMMON(1),
    MODE_SEG_GPU_METING(2),
}
