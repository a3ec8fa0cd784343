package media

import android.content.Context
import app.storage.ImageFileUtils

object SideEffects {
    /** Has the media scanner index the saved video, so the gallery shows it (ImageFileUtils). */
    @JvmStatic
    fun addVideoToGallery(context: Context?, path: String?) = ImageFileUtils.addToAlbum(context, path)
}
