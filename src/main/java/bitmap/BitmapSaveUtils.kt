package bitmap

import android.content.Context
import android.graphics.Bitmap
import app.cynotro.storage.FileContentReader

object BitmapSaveUtils {
    /** Saves the bitmap as a PNG in the app's files and returns its path, null on failure (FileContentReader). */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap): String? = FileContentReader.saveBitmap(context, bitmap)
}
