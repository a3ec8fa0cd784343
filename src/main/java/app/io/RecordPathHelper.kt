package app.io

import android.content.Context
import android.graphics.Bitmap
import app.storage.ImageFileUtils
import java.io.File

/**
 * Paths and album saving for recorded and downloaded media, under the names the recording and
 * saving screens use; the work is done by [ImageFileUtils] (album folder, media scanner).
 */
object RecordPathHelper {

    /** A new video path in the album for a recording. */
    @JvmStatic
    fun createRecordPath(): String = ImageFileUtils.createRecordPath()

    @JvmStatic
    fun createVideoSavePath(): String = ImageFileUtils.createVideoPath()

    @JvmStatic
    fun getVideoSavePath(): String = ImageFileUtils.createVideoPath()

    @JvmStatic
    fun newPublicVideoPath(): String = ImageFileUtils.createVideoPath()

    @JvmStatic
    fun createImagePath(): String = ImageFileUtils.createImagePath()

    /** Album path for the file named by [url]. */
    @JvmStatic
    fun getVideoFilePath(url: String): String = ImageFileUtils.getVideoFilePath(url)

    /** Whether at least [sizeMb] MB are free on external storage. */
    @JvmStatic
    fun hasEnoughStorage(sizeMb: Int): Boolean = ImageFileUtils.hasEnoughSpace(sizeMb)

    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, file: File, quality: Int): Boolean = ImageFileUtils.saveBitmap(bitmap, file, quality)

    @JvmStatic
    fun saveBitmapToFile(bitmap: Bitmap, file: File, quality: Int): Boolean = ImageFileUtils.saveBitmap(bitmap, file, quality)

    /** Copies the file at [path] into the album and has the gallery list it. */
    @JvmStatic
    fun saveToAlbum(context: Context?, path: String?) = ImageFileUtils.saveToAlbum(context, path)

    @JvmStatic
    fun scanFile(context: Context?, file: File?) = ImageFileUtils.scanFile(context, file)

    @JvmStatic
    fun notifyGallery(context: Context?, file: File?) = ImageFileUtils.notifyGallery(context, file)
}
