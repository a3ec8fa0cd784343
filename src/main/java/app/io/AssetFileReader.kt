package app.io

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object AssetFileReader {

    /**
     * Opens [file] for writing, creating its parent folders first. Fails for a directory, an
     * unwritable file or a parent folder that cannot be created.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun openOutputStream(file: File): FileOutputStream {
        if (file.exists()) {
            if (file.isDirectory) throw IOException("File '$file' exists but is a directory")
            if (!file.canWrite()) throw IOException("File '$file' cannot be written to")
        } else {
            val parent = file.parentFile
            if (parent != null && !parent.mkdirs() && !parent.isDirectory) {
                throw IOException("Directory '$parent' could not be created")
            }
        }
        return FileOutputStream(file)
    }

    /** The text of the asset at [path] (UTF-8), or null when it cannot be read. */
    @JvmStatic
    fun readAssetsText(context: Context, path: String): String? = try {
        context.assets.open(path).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}
