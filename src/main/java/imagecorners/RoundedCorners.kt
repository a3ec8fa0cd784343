package imagecorners

import android.graphics.Bitmap
import androidx.annotation.DimenRes
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation that rounds all four corners by a radius given as a dimen resource (resolved
 * with the application's resources), unlike Glide's RoundedCorners, which takes pixels.
 */
class RoundedCorners(@DimenRes private val radiusRes: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val radius = Utils.getApp().resources.getDimensionPixelSize(radiusRes)
        return TransformationUtils.roundedCorners(pool, toTransform, radius)
    }

    override fun equals(other: Any?): Boolean = other is RoundedCorners && other.radiusRes == radiusRes

    override fun hashCode(): Int = ID.hashCode() * 31 + radiusRes

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + radiusRes).toByteArray(CHARSET))
    }

    private companion object {
        const val ID = "imagecorners.RoundedCorners"
    }
}
