package app.agreement

import android.graphics.Bitmap

/**
 * Share thumbnails: the picture scaled down (aspect kept) so its longer side is at most
 * [THUMB_SIZE] px, small enough for a share card.
 */
object ThumbBitmapUtil {

    private const val THUMB_SIZE = 150

    @JvmStatic
    fun createThumb(bitmap: Bitmap): Bitmap {
        val longer = maxOf(bitmap.width, bitmap.height)
        if (longer <= THUMB_SIZE) return bitmap
        val scale = THUMB_SIZE.toFloat() / longer
        val width = maxOf(1, (bitmap.width * scale).toInt())
        val height = maxOf(1, (bitmap.height * scale).toInt())
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
