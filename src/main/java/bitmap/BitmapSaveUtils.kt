package bitmap

import android.content.Context
import android.graphics.Bitmap
import app.cynotro.storage.BackgroundBitmapSaver

object BitmapSaveUtils {
    /** Saves the bitmap as a PNG in the app's files and returns its path, null on failure (BackgroundBitmapSaver). */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap): String? = BackgroundBitmapSaver.saveBitmap(context, bitmap)
}
