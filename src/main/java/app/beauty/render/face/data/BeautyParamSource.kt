package app.beauty.render.face.data

import app.beauty.render.face.item.BeautyItem
import app.beauty.render.face.item.FilterItem
import app.beauty.render.face.item.ParamRange

/**
 * The beauty parameters of one camera screen: the skin, shape and filter items the panel lists, the
 * range of every parameter, the value set for each key and the chosen filter. A parameter that was
 * never set reads as its default. While disabled the values are kept but [isActive] is false, so the
 * renderer shows the unprocessed picture.
 */
class BeautyParamSource(
    val paramRanges: HashMap<String, ParamRange> = HashMap(),
    val beautyItems: ArrayList<BeautyItem> = ArrayList(),
    val shapeItems: ArrayList<BeautyItem> = ArrayList(),
    val filterItems: ArrayList<FilterItem> = ArrayList()
) {
    private val values = HashMap<String, Double>()

    /** Index of the chosen filter in [filterItems], -1 when none is chosen. */
    var filterIndex: Int = -1

    var filterKey: String? = null
        private set
    var filterName: String? = null
        private set
    var filterIntensity: Double = 0.0

    var enabled: Boolean = true

    fun isActive(): Boolean = enabled

    fun getParamValue(key: String): Double = values[key] ?: paramRanges[key]?.defaultValue ?: 0.0

    fun setParamValue(key: String, value: Double) {
        values[key] = value
    }

    fun setFilter(key: String, intensity: Double, name: String) {
        filterKey = key
        filterIntensity = intensity
        filterName = name
    }
}
