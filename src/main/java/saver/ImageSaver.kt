package saver

import android.content.Context
import app.storage.ImageFileUtils
import java.io.File

object ImageSaver {
    /** Copies the recorded video into the album; its path there, or null on failure (ImageFileUtils). */
    @JvmStatic
    fun exportVideo(context: Context, video: File): String? = ImageFileUtils.saveVideoToAlbum(context, video)
}
