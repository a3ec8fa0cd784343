package storage

import android.content.Context
import java.io.File
import java.io.IOException

/** Copies files shipped in the app's assets to storage, where engines that need a path can read them. */
object AssetUtils {
    /**
     * Copies the asset [assetName] into the app's files directory (once; an existing copy is
     * reused) and returns its path, or null when the asset cannot be read or written.
     */
    @JvmStatic
    fun copyAssetToFile(context: Context, assetName: String): String? {
        val target = File(context.filesDir, assetName)
        if (target.exists() && target.length() > 0) {
            return target.absolutePath
        }
        return try {
            target.parentFile?.mkdirs()
            context.assets.open(assetName).use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
            target.absolutePath
        } catch (e: IOException) {
            target.delete()
            null
        }
    }
}
