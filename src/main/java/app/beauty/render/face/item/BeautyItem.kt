package app.beauty.render.face.item

import androidx.annotation.DrawableRes

/**
 * One skin or shape parameter of the beauty panel: the engine key it sets, its label and the icons
 * shown while it is at its standard value (off) or changed (on).
 */
data class BeautyItem(
    val key: String,
    val name: String,
    @DrawableRes val offIcon: Int,
    @DrawableRes val onIcon: Int
)
