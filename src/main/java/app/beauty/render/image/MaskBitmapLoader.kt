package app.beauty.render.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import app.io.StoragePaths

object MaskBitmapLoader {

    /**
     * The segmentation background at [path] as an ARGB_8888 bitmap. A landscape picture
     * ([isLand]) is turned by [orientation] degrees to match the capture; a missing or unreadable
     * file gives a 1x1 transparent bitmap.
     */
    @JvmStatic
    fun load(path: String?, isLand: Boolean, orientation: Int): Bitmap {
        val options = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ARGB_8888 }
        val decoded = path?.let { BitmapFactory.decodeFile(it, options) }
            ?: return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        if (!isLand || orientation % 360 == 0) return decoded
        val matrix = Matrix().apply { postRotate(orientation.toFloat()) }
        return Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
    }

    /** The bytes of the asset [fileName], or null when it cannot be read. */
    @JvmStatic
    fun readAssetBytes(context: Context, fileName: String?): ByteArray? = StoragePaths.readAssetBytes(context, fileName)
}
