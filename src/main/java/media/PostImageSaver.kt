package media

import android.content.Context
import app.storage.ImageFileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

/** Saves the pictures of a parsed post into the album. */
object PostImageSaver {
    /**
     * Downloads every picture (with Glide) into the album on a background thread, then calls
     * onDone there. A picture that cannot be had is skipped. loader is the preview's image
     * loader; saving does not need it.
     */
    @JvmStatic
    fun saveImages(context: Context, loader: XPopupImageLoader?, urls: List<String>, onDone: () -> Unit) {
        val appContext = context.applicationContext
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Unit>() {
            override fun doInBackground() {
                val dir = File(ImageFileUtils.createImagePath()).parentFile
                val time = System.currentTimeMillis()
                urls.forEachIndexed { i, url ->
                    try {
                        val source = Glide.with(appContext).asFile().load(url).submit().get()
                        val target = File(dir, "IMG_${time}_$i.jpg")
                        source.copyTo(target, overwrite = true)
                        ImageFileUtils.notifyMediaScanner(appContext, target)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onSuccess(result: Unit?) {
                onDone()
            }
        })
    }
}
