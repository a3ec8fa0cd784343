package util

import android.content.Context

/** Compresses an image into the app's compress directory (app.util.ImageCompressor) and returns the new path. */
object ImageCompressor {
    @JvmStatic
    fun compressImage(context: Context, filePath: String) =
        app.util.ImageCompressor.compressToCacheDir(context, filePath)
}
