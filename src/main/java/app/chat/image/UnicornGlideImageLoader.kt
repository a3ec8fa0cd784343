/*
 * Implements the Unicorn SDK's UnicornImageLoader on top of ImageLoader's bitmap request chain.
 * loadImage starts an asynchronous load whose outcome BitmapTarget passes to the SDK listener.
 * loadImageSync blocks the caller and returns the bitmap directly, or null if the load fails.
 */
package app.chat.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import Router.ImageLoader
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader
import java.util.concurrent.ExecutionException

class UnicornGlideImageLoader(val context: Context) : UnicornImageLoader {

    override fun loadImage(uri: String?, width: Int, height: Int, listener: ImageLoaderListener?) {
        // A non-positive size asks for the image's own dimensions, so width 0 becomes
        // Target.SIZE_ORIGINAL, while width 200 stays 200.
        val w = if (width <= 0)Target.SIZE_ORIGINAL else width
        val h = if (height <= 0) Target.SIZE_ORIGINAL else height
        ImageLoader.with(context).asBitmap().load(uri).into(BitmapTarget(w,h,listener))
    }

    override fun loadImageSync(uri: String?, width: Int, height: Int): Bitmap? {
        try {
            // The requested width and height are ignored here, and the call waits until the bitmap
            // is ready or the load throws.
            return ImageLoader.with(context).asBitmap().load(uri).submit().get() as Bitmap?
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * A fixed-size target that holds no reference to the bitmap after handing it on, so clearing
     * it has nothing to release.
     */
    class BitmapTarget(width: Int, height: Int, private val listener: ImageLoaderListener?) : CustomTarget<Bitmap>(width, height) {
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Success is forwarded here; failures are forwarded from onLoadFailed.
            if (listener != null) {
                listener.onLoadComplete(resource)
            }
        }

        /**
         * The error drawable is dropped, and the SDK gets a generic exception instead.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            listener?.onLoadFailed(Exception("Image load failed"))
        }

    }
}
