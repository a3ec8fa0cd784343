package app.imaging

import android.graphics.Bitmap
import app.beauty.render.BlurUtils

object ImageTransform {

    /**
     * [bitmap] blurred at the background blur level the user chose (0..10, used as the blur radius
     * in pixels); level 0 returns the bitmap unchanged. The camera renderer keeps the level in its
     * `lastBlurLevel` field and passes it here before handing the background to the kit.
     */
    @JvmStatic
    fun applyBlur(bitmap: Bitmap, blurLevel: Int): Bitmap = BlurUtils.blur(bitmap, blurLevel)
}
