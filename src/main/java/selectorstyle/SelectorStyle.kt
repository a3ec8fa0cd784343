package selectorstyle

import com.luck.picture.lib.style.PictureWindowAnimationStyle

/** The look of the picture selector: how its screens enter and leave. */
class SelectorStyle {
    var windowAnimationStyle: PictureWindowAnimationStyle? = null
        private set

    fun setWindowAnimationStyle(style: PictureWindowAnimationStyle) {
        windowAnimationStyle = style
    }
}
