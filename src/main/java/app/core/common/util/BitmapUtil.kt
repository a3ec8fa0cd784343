package app.core.common.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object BitmapUtil {

    /** The bitmap encoded as PNG (lossless), e.g. as the thumbnail of a WeChat share. */
    @JvmStatic
    fun bitmapToBytes(bitmap: Bitmap): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }
}
