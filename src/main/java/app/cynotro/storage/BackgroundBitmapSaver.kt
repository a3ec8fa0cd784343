package app.cynotro.storage

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object BackgroundBitmapSaver {

    /**
     * Saves [bitmap] as a PNG in the app's files ("VirtualBackground" folder) and returns its path,
     * or null when it could not be written.
     */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap): String? {
        val dir = File(context.filesDir, "VirtualBackground")
        if (!dir.isDirectory && !dir.mkdirs()) return null
        val file = File(dir, "bg_${System.currentTimeMillis()}.png")
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
