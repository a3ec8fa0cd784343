package core.frame.transformation

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.util.Util

/**
 * Base of the bitmap transformations that need a Context: the subclass transforms the source
 * bitmap into one taken from the bitmap pool; a result that is the source itself keeps the
 * original resource.
 */
abstract class AiCoverContract : Transformation<Bitmap> {

    abstract fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap

    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        require(Util.isValidDimensions(outWidth, outHeight)) {
            "Cannot apply transformation on width: $outWidth or height: $outHeight less than or equal to zero and not Target.SIZE_ORIGINAL"
        }
        val pool = Glide.get(context).bitmapPool
        val toTransform = resource.get()
        val targetWidth = if (outWidth == com.bumptech.glide.request.target.Target.SIZE_ORIGINAL) toTransform.width else outWidth
        val targetHeight = if (outHeight == com.bumptech.glide.request.target.Target.SIZE_ORIGINAL) toTransform.height else outHeight
        val transformed = transform(context.applicationContext, pool, toTransform, targetWidth, targetHeight)
        return if (toTransform == transformed) resource else BitmapResource.obtain(transformed, pool)!!
    }

    /** Gives [canvasBitmap] the density of [toTransform], so the result draws at the source's size. */
    fun copyInto(toTransform: Bitmap, canvasBitmap: Bitmap) {
        canvasBitmap.density = toTransform.density
    }
}
