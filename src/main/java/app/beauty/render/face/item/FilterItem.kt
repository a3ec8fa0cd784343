package app.beauty.render.face.item

import androidx.annotation.DrawableRes

/** One filter of the beauty panel: engine key, icon, label and its strength (0..1). */
data class FilterItem(
    val key: String,
    @DrawableRes val iconId: Int,
    val name: String,
    var intensity: Double
)
