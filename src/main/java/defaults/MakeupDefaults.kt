package defaults

import com.elvivan.galvafen.R
import com.elvivan.galvafen.faceunity.entity.MakeupCombinationBean

/** The default makeup of the beauty panel: none (no bundle, so applying it takes makeup off). */
object MakeupDefaults {
    const val KEY_NONE = "none"

    /** A new bean each call, so callers may change its intensities. */
    @JvmStatic
    fun getDefault(): MakeupCombinationBean = MakeupCombinationBean(KEY_NONE, 0, R.string.makeup_none, null, 0.0, 0.0)
}
