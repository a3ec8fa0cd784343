package app.beauty.render.image

import android.graphics.Bitmap
import java.nio.ByteBuffer

object BitmapBytesUtil {

    /** The bitmap's pixels as bytes in its own pixel order (RGBA for ARGB_8888). */
    @JvmStatic
    fun toBytes(bitmap: Bitmap): ByteArray {
        val buffer = ByteBuffer.allocate(bitmap.byteCount)
        bitmap.copyPixelsToBuffer(buffer)
        return buffer.array()
    }
}
