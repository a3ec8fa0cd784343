package app.beauty.render

import android.graphics.Bitmap

object BlurUtils {

    /**
     * Blurs [bitmap] with the given [radius] in pixels (three box-blur passes in each direction,
     * close to a Gaussian blur) and returns it; a bitmap that cannot be changed is copied first.
     * A radius below 1 leaves the bitmap as it is.
     */
    @JvmStatic
    fun blur(bitmap: Bitmap, radius: Int): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        if (radius < 1 || w == 0 || h == 0) return bitmap
        val out = if (bitmap.isMutable) bitmap else bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(w * h)
        out.getPixels(pixels, 0, w, 0, 0, w, h)
        val temp = IntArray(w * h)
        repeat(3) {
            boxBlur(pixels, temp, w, h, radius, 1, w)
            boxBlur(temp, pixels, h, w, radius, w, 1)
        }
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return out
    }

    /**
     * One box-blur pass along [lines] lines of [length] pixels; [step] moves along a line and
     * [lineStep] to the next line. Each channel becomes the mean of the window [i-r, i+r], with the
     * edge pixels repeated past the ends.
     */
    private fun boxBlur(src: IntArray, dst: IntArray, lines: Int, length: Int, r: Int, lineStep: Int, step: Int) {
        val size = 2 * r + 1
        for (line in 0 until lines) {
            val base = line * lineStep
            var a = 0; var red = 0; var g = 0; var b = 0
            for (k in -r..r) {
                val p = src[base + k.coerceIn(0, length - 1) * step]
                a += p ushr 24; red += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            for (i in 0 until length) {
                dst[base + i * step] = ((a / size) shl 24) or ((red / size) shl 16) or ((g / size) shl 8) or (b / size)
                val out = src[base + (i - r).coerceIn(0, length - 1) * step]
                val inn = src[base + (i + r + 1).coerceIn(0, length - 1) * step]
                a += (inn ushr 24) - (out ushr 24)
                red += ((inn shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                g += ((inn shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                b += (inn and 0xFF) - (out and 0xFF)
            }
        }
    }
}
