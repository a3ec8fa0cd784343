package media

import com.luck.picture.lib.config.PictureMimeType

/** What a selection offers: pictures or videos. */
object MediaType {
    @JvmStatic
    fun ofImage(): Int = PictureMimeType.ofImage()

    @JvmStatic
    fun ofVideo(): Int = PictureMimeType.ofVideo()
}
