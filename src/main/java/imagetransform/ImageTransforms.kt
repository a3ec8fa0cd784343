package imagetransform

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/** Shared Glide request options and transitions. */
object ImageTransforms {

    /** Cached in every form; the image keeps its own scale. */
    @JvmStatic
    fun defaultOptions(): RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)

    @JvmStatic
    fun defaultTransform(): RequestOptions = defaultOptions()

    @JvmStatic
    fun create(): RequestOptions = defaultOptions()

    /** As [defaultOptions], cropped to fill the target. */
    @JvmStatic
    fun cropTransform(): RequestOptions = defaultOptions().centerCrop()

    @JvmStatic
    fun crossFade(durationMillis: Int): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade(durationMillis)
}
