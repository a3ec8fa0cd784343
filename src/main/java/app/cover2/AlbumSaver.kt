package app.cover2

import android.content.Context
import app.storage.ImageFileUtils

object AlbumSaver {

    /** Puts the downloaded file at [path] into the album and has the gallery list it. */
    @JvmStatic
    fun showSavedResult(context: Context?, path: String?) {
        ImageFileUtils.saveToAlbum(context, path)
    }
}
