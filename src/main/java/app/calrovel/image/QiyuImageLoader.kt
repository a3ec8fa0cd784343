/*
 * Serves bitmap requests through Glide in two ways. loadImage starts an asynchronous load whose
 * result or failure reaches the listener through QiyuBitmapTarget. loadImageSync blocks the
 * calling thread until Glide returns a bitmap or fails.
 */
package app.calrovel.image

import android.content.Context
import android.graphics.Bitmap
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader
import com.bumptech.glide.Glide
import java.util.concurrent.ExecutionException

class QiyuImageLoader(val context:Context):UnicornImageLoader {
    override fun loadImage(path: String?, width:Int, height:Int, listener: ImageLoaderListener?) {
        var tempWidth = width
        var tempHeight = height
        // Non-positive sizes become Int.MIN_VALUE, Glide's Target.SIZE_ORIGINAL, so that side
        // keeps the image's own size. For example, width 0 and height 300 request the original
        // width and a height of 300.
        if (tempWidth <= 0) {
            tempWidth = Int.MIN_VALUE
        }
        if (tempHeight <= 0) {
            tempHeight = Int.MIN_VALUE
        }
        Glide.with(context).asBitmap().load(path).into(
            QiyuBitmapTarget(
                tempWidth,
                tempHeight,
                listener
            )
        )
    }

    override fun loadImageSync(path: String?, width: Int, height: Int): Bitmap? {
        try {
            // get() waits on Glide's future, so the calling thread is held until decoding
            // finishes.
            return Glide.with(context).asBitmap().load(path).submit().get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        // Either failure is printed and reported to the caller only as a null bitmap.
        return null
    }
}
