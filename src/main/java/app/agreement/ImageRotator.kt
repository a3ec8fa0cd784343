package app.agreement

import android.graphics.Bitmap
import android.graphics.Matrix

object ImageRotator {

    /** A copy of [bitmap] turned clockwise by [degrees]; the bitmap itself for 0 degrees. */
    @JvmStatic
    fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
        if (degrees % 360f == 0f) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
