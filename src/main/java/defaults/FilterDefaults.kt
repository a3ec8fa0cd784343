package defaults

import com.elvivan.galvafen.R
import com.elvivan.galvafen.faceunity.entity.FaceBeautyFilterBean

/** The default filter of the beauty panel: the original picture (no filter, strength 0). */
object FilterDefaults {
    /** Key of the original picture, i.e. no filter. */
    const val FILTER_ORIGIN = "origin"

    /** A new bean each call, so callers may change its intensity. */
    @JvmStatic
    fun getDefault(): FaceBeautyFilterBean = FaceBeautyFilterBean(FILTER_ORIGIN, 0, R.string.origin_image, 0.0)
}
