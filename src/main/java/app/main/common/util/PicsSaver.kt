package app.main.common.util

import android.content.Context
import app.storage.ImageFileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

/**
 * Saves pictures (URLs or other Glide sources) into the album one after another on a background
 * thread, then runs [onDone] on the main thread. A picture that fails to load is skipped.
 */
object PicsSaver {
    @JvmStatic
    fun savePics(context: Context, imageLoader: XPopupImageLoader, pics: List<*>?, onDone: () -> Unit) {
        val appContext = context.applicationContext
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Unit>() {
            override fun doInBackground() {
                pics?.forEach { pic ->
                    try {
                        val bitmap = Glide.with(appContext).asBitmap().load(pic).submit().get()
                        val file = File(ImageFileUtils.createImagePath())
                        if (ImageFileUtils.saveBitmap(bitmap, file, 100)) {
                            ImageFileUtils.notifyGallery(appContext, file)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onSuccess(result: Unit) = onDone()
        })
    }
}
