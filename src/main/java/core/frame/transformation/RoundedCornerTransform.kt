/*
 * Glide bitmap transformation that clips an image to a rectangle whose chosen corners are rounded,
 * using a radius read from a dimension resource. Glide calls transform, which hands the source to
 * createTransformedBitmap. That method takes an ARGB_8888 bitmap of the same size from the pool
 * and wraps the source in a clamped shader. drawCorners then picks the eight-value radii array for
 * the CornerType, and drawRoundRect fills that path. Pixels outside the path are never painted, so
 * the corners come out transparent. equals, hashCode and updateDiskCacheKey all depend on the
 * radius resource id and the corner type, so Glide treats instances with the same pair as the same
 * transformation.
 */
package core.frame.transformation

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.Key

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader

import androidx.annotation.DimenRes

import jp.wasabeef.glide.transformations.BitmapTransformation

import java.security.MessageDigest

/**
 *Rounded corner transform with top left, top right, bottom right, bottom
 * left.
 * 圆角边框矩形
 * [BitmapTransformation]
 */
class RoundedCornerTransform @JvmOverloads constructor(@field:DimenRes private val radius: Int, private val cornerType: CornerType = CornerType.ALL) : BitmapTransformation() {

    companion object {
        /**
         * This string only prefixes the disk cache key, so changing it makes earlier cached
         * results miss.
         */
        const val ID = "me.charity.core.frame.transformation.GlideRadiusTransform"
        val idBytes = ID.toByteArray(Key.CHARSET)
    }

    enum class CornerType { ALL, TOP, TOP_LEFT, TOP_RIGHT, BOTTOM, BOTTOM_LEFT, BOTTOM_RIGHT, LEFT, RIGHT, TOP_LEFT_BOTTOM_RIGHT, TOP_RIGHT_BOTTOM_LEFT, TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT, TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT }

    /**
     * The result always has the source bitmap's own width and height, because
     * createTransformedBitmap reads only the bitmap's size.
     */
    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return createTransformedBitmap(context, pool, toTransform)
    }

    fun createTransformedBitmap(context: Context, pool: BitmapPool, bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // Matching the source size lets the shader map source pixels one to one onto the canvas.
        val result = pool.get(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true) // required to make the outside of the bitmap transparent
        copyInto(bitmap, result)
        val canvas = Canvas(result)
        val paint = Paint()
        // CLAMP would only matter outside the bitmap bounds, which the path never reaches because
        // its rectangle equals the bitmap size.
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val path = Path()
        drawCorners(context, canvas, paint, path, width, height)
        return result
    }

    /**
     * The key is built from ID, radius and corner type, consistent with equals and hashCode.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        // radius is the resource id, not the pixel size, so the same id shares a key across screen
        // densities; for TOP the key appends the id's digits followed by "TOP".
        messageDigest.update((radius.toString() + cornerType.name).toByteArray(Key.CHARSET))
    }

    override fun equals(o: Any?): Boolean {
        return o is RoundedCornerTransform && o.radius == radius && o.cornerType == cornerType
    }

    // Combines a fixed value with radius and corner type, matching equals
    override fun hashCode(): Int {
        // The hash uses ordinal while the disk key uses name; both identify the same enum value,
        // so equal objects still hash alike.
        return (1435933462 * 31 + radius) * 31 + cornerType.ordinal
    }

    fun drawCorners(context: Context, canvas: Canvas, paint: Paint, path: Path, width: Int, height: Int) {
        // getDimension converts the resource to pixels for the current density, e.g. 8dp at
        // density 2.0 gives 16f; an unknown id throws Resources.NotFoundException.
        val actualRadius = context.resources.getDimension(radius)
        when (cornerType) {
            // Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left; with
            // actualRadius 16f, TOP yields [16,16,16,16,0,0,0,0], and a zero pair leaves that
            // corner square.
            CornerType.ALL -> drawRoundRect(floatArrayOf(actualRadius, actualRadius, actualRadius, actualRadius, actualRadius, actualRadius, actualRadius, actualRadius), canvas, paint, path, width, height)
            CornerType.TOP_LEFT -> drawRoundRect(floatArrayOf(actualRadius, actualRadius, 0f, 0f, 0f, 0f, 0f, 0f), canvas, paint, path, width, height)
            CornerType.TOP_RIGHT -> drawRoundRect(floatArrayOf(0f, 0f, actualRadius, actualRadius, 0f, 0f, 0f, 0f), canvas, paint, path, width, height)
            CornerType.BOTTOM_LEFT -> drawRoundRect(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, actualRadius, actualRadius), canvas, paint, path, width, height)
            CornerType.BOTTOM_RIGHT -> drawRoundRect(floatArrayOf(0f, 0f, 0f, 0f, actualRadius, actualRadius, 0f, 0f), canvas, paint, path, width, height)
            CornerType.TOP -> drawRoundRect(floatArrayOf(actualRadius, actualRadius, actualRadius, actualRadius, 0f, 0f, 0f, 0f), canvas, paint, path, width, height)
            CornerType.BOTTOM -> drawRoundRect(floatArrayOf(0f, 0f, 0f, 0f, actualRadius, actualRadius, actualRadius, actualRadius), canvas, paint, path, width, height)
            CornerType.LEFT -> drawRoundRect(floatArrayOf(actualRadius, actualRadius, 0f, 0f, 0f, 0f, actualRadius, actualRadius), canvas, paint, path, width, height)
            CornerType.RIGHT -> drawRoundRect(floatArrayOf(0f, 0f, actualRadius, actualRadius, actualRadius, actualRadius, 0f, 0f), canvas, paint, path, width, height)
            CornerType.TOP_LEFT_BOTTOM_RIGHT -> drawRoundRect(floatArrayOf(actualRadius, actualRadius, 0f, 0f, actualRadius, actualRadius, 0f, 0f), canvas, paint, path, width, height)
            CornerType.TOP_RIGHT_BOTTOM_LEFT -> drawRoundRect(floatArrayOf(0f, 0f, actualRadius, actualRadius, 0f, 0f, actualRadius, actualRadius), canvas, paint, path, width, height)
            CornerType.TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT -> drawRoundRect(floatArrayOf(actualRadius, actualRadius, actualRadius, actualRadius, actualRadius, actualRadius, 0f, 0f), canvas, paint, path, width, height)
            CornerType.TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT -> drawRoundRect(floatArrayOf(0f, 0f, actualRadius, actualRadius, actualRadius, actualRadius, actualRadius, actualRadius), canvas, paint, path, width, height)
        }
    }

    fun drawRoundRect(radii: FloatArray, canvas: Canvas, paint: Paint, path: Path, width: Int, height: Int) {
        // The rounded rectangle is added to the path and filled once; createTransformedBitmap
        // passes a new Path on each call, so shapes never build up across images.
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

    /** Gives [canvasBitmap] the density of [toTransform], so the result draws at the source's size. */
    fun copyInto(toTransform: Bitmap, canvasBitmap: Bitmap) {
        // Equal densities keep Android from scaling the result differently from the source when it
        // is drawn.
        canvasBitmap.density = toTransform.density
    }
}
