package util

import android.app.Activity
import app.cover2.PictureSelectorUtil

/** Picks one image from the gallery (no camera); [resultBlock] gets its path. */
object PictureSelector {
    @JvmStatic
    fun selectPicture(activity: Activity, resultBlock: (String) -> Unit) {
        PictureSelectorUtil.startGallery(activity, resultBlock)
    }
}
