/*
 * Adapts Glide's bitmap target callbacks to an ImageLoaderListener: a ready bitmap goes to
 * onLoadComplete, a failure becomes a generic Exception, and a null listener turns both into
 * no-ops.
 */
package app.calrovel.image

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.qiyukf.unicorn.api.ImageLoaderListener

class QiyuBitmapTarget(width:Int, height:Int,private val listener: ImageLoaderListener?):
    CustomTarget<Bitmap>(width, height) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        listener?.onLoadComplete(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        listener?.onLoadFailed(Exception("Image load failed"))
    }

    /**
     * Nothing to release here, since the target never stores the bitmap it receives.
     */
    override fun onLoadCleared(errorDrawable: Drawable?) {}
}
