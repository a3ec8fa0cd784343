/*
 * Gives PictureSelector one shared ImageEngine that loads every picker image through Glide. Plain
 * loads go straight into the ImageView. The preview load reports loading start and end to its
 * callback. Folder and grid thumbnails decode at small fixed sizes.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/** The PictureSelector image engine: every picker image is loaded with Glide. */
object ImageEngineProvider {

    /**
     * by lazy creates the engine on first use, and all three getters return that same instance.
     */
    private val glideEngine: ImageEngine by lazy { GlideImageEngine() }

    @JvmStatic fun getEngine(): ImageEngine = glideEngine
    @JvmStatic fun get(): ImageEngine = glideEngine
    @JvmStatic fun engine(): ImageEngine = glideEngine

    private class GlideImageEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        /** Preview: the bitmap goes into [imageView]; the loading state is reported to [callback]. */
        override fun loadImage(
            context: Context,
            url: String,
            imageView: ImageView,
            longImageView: SubsamplingScaleImageView?,
            callback: OnImageCompleteCallback?
        ) {
            // Loading is shown before the request starts, and either a ready bitmap or a failure
            // hides it. A request cleared before either of those never hides it.
            callback?.onShowLoading()
            Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback?.onHideLoading()
                    imageView.setImageBitmap(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback?.onHideLoading()
                }

                // Glide may reuse the bitmap after clearing the target, so the view drops it for
                // the placeholder.
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }
            })
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            // Override 180 by 180 with sizeMultiplier 0.5 decodes at about 90 by 90 pixels,
            // center-cropped.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5f).into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }
    }
}
