package app.storage

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Album (DCIM/camera) file helpers: new image/video paths, saving bitmaps and files into the
 * album, and telling the media scanner about new files so the gallery lists them.
 */
object ImageFileUtils {

    private fun albumDir(): String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path + "/camera"

    private fun timeStamp(): String = SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.getDefault()).format(Date())

    /** The album directory (created if missing), without a trailing separator. */
    @JvmStatic
    fun getSaveDir(): String {
        val dir = albumDir()
        File(dir).mkdirs()
        return dir
    }

    @JvmStatic
    fun createImagePath(): String = getSaveDir() + "/IMG_" + timeStamp() + ".jpg"

    @JvmStatic
    fun newImagePath(): String = createImagePath()

    /** A new image path in the album on every read. */
    @JvmStatic
    val albumPath: String
        get() = createImagePath()

    @JvmStatic
    fun createVideoPath(): String = getSaveDir() + "/VID_" + timeStamp() + ".mp4"

    @JvmStatic
    fun createVideoFilePath(): String = createVideoPath()

    @JvmStatic
    fun createRecordPath(): String = createVideoPath()

    @JvmStatic
    fun createSaveFilePath(): String = createVideoPath()

    /** The part of [url] after its last '/'. */
    @JvmStatic
    fun getFileName(url: String): String = url.substring(url.lastIndexOf('/') + 1)

    /** Album path for the file named by [url]. */
    @JvmStatic
    fun getVideoFilePath(url: String): String = getSaveDir() + "/" + getFileName(url)

    /** Free space on external storage in MB. */
    @JvmStatic
    fun getAvailableSpaceMb(): Long {
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) return 0
        return try {
            val sf = StatFs(Environment.getExternalStorageDirectory().path)
            sf.blockSizeLong * sf.availableBlocksLong / 1024 / 1024
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /** Whether at least [sizeMb] MB are free. */
    @JvmStatic
    fun hasEnoughSpace(sizeMb: Int): Boolean = getAvailableSpaceMb() >= sizeMb

    /** Writes [bitmap] as JPEG at [quality] to [file]; false when writing fails. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, file: File, quality: Int): Boolean = try {
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /** Asks the media scanner to index [file]; nothing happens for a missing context or file. */
    @JvmStatic
    fun notifyMediaScanner(context: Context?, file: File?) {
        if (context == null || file == null || !file.isFile) return
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
    }

    @JvmStatic
    fun notifyMediaScan(context: Context?, file: File?) = notifyMediaScanner(context, file)

    @JvmStatic
    fun scanFile(context: Context?, file: File?) = notifyMediaScanner(context, file)

    @JvmStatic
    fun notifyGallery(context: Context?, file: File?) = notifyMediaScanner(context, file)

    @JvmStatic
    fun notifyGallery(context: Context?, path: String?) = notifyMediaScanner(context, path?.let { File(it) })

    @JvmStatic
    fun addToGallery(context: Context?, file: File?) = notifyMediaScanner(context, file)

    @JvmStatic
    fun addToAlbum(context: Context?, path: String?) = notifyGallery(context, path)

    /**
     * Copies [source] into the album and scans the copy. Returns the copy's path, or null when the
     * source is missing or the copy fails.
     */
    @JvmStatic
    fun saveVideoToAlbum(context: Context?, source: File): String? {
        if (!source.isFile) return null
        return try {
            val target = File(getSaveDir(), source.name)
            if (target.absolutePath != source.absolutePath) {
                source.copyTo(target, overwrite = true)
            }
            notifyMediaScanner(context, target)
            target.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Copies the file at [path] into the album and scans it. */
    @JvmStatic
    fun saveToAlbum(context: Context?, path: String?) {
        if (path != null) saveVideoToAlbum(context, File(path))
    }
}
