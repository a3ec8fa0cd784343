/*
 * Glide transformation that redraws a bitmap into a pooled ARGB_8888 bitmap of the same size, with
 * the chosen corners rounded and the pixels outside the outline left transparent. transform hands
 * off to transformBitmap, which builds a paint that samples the source through a shader.
 * drawCorners then picks per-corner radii from cornerType, and drawRoundRect fills the outline.
 * equals, hashCode and the disk cache key all depend only on radiusRes and cornerType, so Glide
 * treats instances with the same pair as the same transformation.
 */
package com.elvivan.tici.view.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import androidx.annotation.DimenRes
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.wasabeef.glide.transformations.BitmapTransformation
import java.security.MessageDigest

class RoundCornersTransformation @JvmOverloads constructor(@DimenRes
                                 var radiusRes: Int,
                                 cornerType: CornerType = CornerType.ALL) : BitmapTransformation() {

    /**
     * Null is allowed and rounds all four corners, as ALL does, through the else branch in
     * drawCorners.
     */
    var cornerType: CornerType? = cornerType

    enum class CornerType {
        ALL, TOP, TOP_LEFT, TOP_RIGHT, BOTTOM, BOTTOM_LEFT, BOTTOM_RIGHT, LEFT, RIGHT,
        TOP_LEFT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_LEFT,
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT
    }

    /**
     * The cache key holds the fixed ID, the radius resource and the corner type, so instances with
     * different settings keep separate cached results.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // A null cornerType adds the text "null" to the key.
        messageDigest.update((ID + radiusRes + cornerType).toByteArray(Key.CHARSET))
    }

    /**
     * Instances compare equal when radius resource and corner type match, consistent with the key and hash.
     */
    override fun equals(other: Any?) = other is RoundCornersTransformation &&
            other.radiusRes == radiusRes && other.cornerType == cornerType

    /**
     * Adding 1 to the ordinal maps null to 0 and ALL to 1; for example, TOP (ordinal 1) adds 14.
     */
    override fun hashCode() = 1435933462 + radiusRes * 31 + ((cornerType?.ordinal ?: -1) + 1) * 7

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The result keeps the source's width and height, whatever outWidth and outHeight are.
        return transformBitmap(context, pool, toTransform)
    }

    fun transformBitmap(context: Context, pool: BitmapPool, bitmap: Bitmap): Bitmap {
        val width = bitmap.width

        val height = bitmap.height
        // Glide's get, unlike getDirty, returns a bitmap cleared to transparent, and setHasAlpha
        // keeps that transparency in the cut corners.
        val result = pool[bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888]
        result.setHasAlpha(true)

        result.density = bitmap.density // what the library's package-private setCanvasBitmapDensity does

        val canvas = Canvas(result)

        val paint = Paint()
        // The shader maps source pixels to the same coordinates, so filling the path copies the
        // image only inside the outline; anti-aliasing smooths the curves.
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true

        drawCorners(context, canvas, paint, Path(), width, height)

        return result
    }

    fun drawCorners(context: Context, canvas: Canvas, paint: Paint, path: Path, width: Int, height: Int) {
        // The radius is read on every draw; getDimension returns pixels already scaled for the
        // screen density.
        val radius = context.resources.getDimension(radiusRes)
        when (cornerType) {
            // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // TOP_LEFT sets only indices 0 and 1.
            CornerType.TOP_LEFT -> drawRoundRect(floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, 0f, 0f), canvas, paint, path, width, height)
            CornerType.TOP_RIGHT -> drawRoundRect(floatArrayOf(0f, 0f, radius, radius, 0f, 0f, 0f, 0f), canvas, paint, path, width, height)
            CornerType.BOTTOM_RIGHT -> drawRoundRect(floatArrayOf(0f, 0f, 0f, 0f, radius, radius, 0f, 0f), canvas, paint, path, width, height)
            CornerType.BOTTOM_LEFT -> drawRoundRect(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, radius, radius), canvas, paint, path, width, height)
            CornerType.TOP -> drawRoundRect(floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f), canvas, paint, path, width, height)
            CornerType.BOTTOM -> drawRoundRect(floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius), canvas, paint, path, width, height)
            CornerType.LEFT -> drawRoundRect(floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius), canvas, paint, path, width, height)
            CornerType.RIGHT -> drawRoundRect(floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f), canvas, paint, path, width, height)
            CornerType.TOP_LEFT_BOTTOM_RIGHT -> drawRoundRect(floatArrayOf(radius, radius, 0f, 0f, radius, radius, 0f, 0f), canvas, paint, path, width, height)
            CornerType.TOP_RIGHT_BOTTOM_LEFT -> drawRoundRect(floatArrayOf(0f, 0f, radius, radius, 0f, 0f, radius, radius), canvas, paint, path, width, height)
            CornerType.TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT -> drawRoundRect(floatArrayOf(radius, radius, radius, radius, radius, radius, 0f, 0f), canvas, paint, path, width, height)
            CornerType.TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT -> drawRoundRect(floatArrayOf(0f, 0f, radius, radius, radius, radius, radius, radius), canvas, paint, path, width, height)
            else -> drawRoundRect(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), canvas, paint, path, width, height)
        }
    }

    fun drawRoundRect(radii: FloatArray, canvas: Canvas, paint: Paint, path: Path, width: Int, height: Int) {
        // addRoundRect appends to the path, so each bitmap needs a fresh Path, which
        // transformBitmap supplies.
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

    companion object {
        /**
         * Fixed prefix of the disk cache key.
         */
        private const val ID = "me.charity.core.frame.transformation.GlideRadiusTransform"
        @JvmField
        val ID_BYTES: ByteArray = ID.toByteArray(Key.CHARSET)
    }
}
