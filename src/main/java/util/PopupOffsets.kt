package util

import com.blankj.utilcode.util.ScreenUtils

/** Offsets for popup animations. */
object PopupOffsets {
    /** A horizontal slide covers the screen width, so the popup enters from the right edge. */
    @JvmStatic
    fun translationOffset(): Int = ScreenUtils.getScreenWidth()
}
