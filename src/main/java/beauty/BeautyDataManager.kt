package beauty

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.sample.BeautySwitchConfig
import com.elvivan.galvafen.R
import com.elvivan.galvafen.faceunity.entity.FaceBeautyBean
import com.elvivan.galvafen.faceunity.entity.FaceBeautyFilterBean
import com.elvivan.galvafen.faceunity.entity.ModelAttributeData
import defaults.FilterDefaults
import entity.BundleData
import kotlin.reflect.KMutableProperty0

/**
 * The face beauty data of a camera screen for its beauty panel: the skin, shape and filter items,
 * the range of every parameter and the values, kept in the screen's saved parameters
 * (BeautySwitchConfig.DEFAULT_VALUE, which the screens save on exit; new ones at the defaults when
 * none were saved). Keys are the kit's beauty parameter names (FaceBeautyBuilder). Two-sided
 * parameters have 0.5 as their standard ("no change") value; blur runs from 0 to 6.
 */
class BeautyDataManager {

    val attributeMap = HashMap<String, ModelAttributeData>()
    val skinBeans = ArrayList<FaceBeautyBean>()
    val shapeBeans = ArrayList<FaceBeautyBean>()

    /** Only the original picture: the app ships no filter bundles. */
    val filterBeans = arrayListOf(FilterDefaults.getDefault())

    val faceBeauty: FaceBeautyBuilder

    /** Index of the chosen filter in [filterBeans], -1 when none is chosen. */
    var filterPosition: Int

    init {
        add(skinBeans, "color_level", R.string.beauty_color_level, R.drawable.ic_beauty_meibai_unselected, R.drawable.ic_beauty_meibai_selected, 0.3)
        add(skinBeans, "blur_level", R.string.beauty_blur_level, R.drawable.ic_beauty_mopi_unselected, R.drawable.ic_beauty_mopi_selected, 4.2, max = 6.0)
        add(shapeBeans, "eye_enlarging", R.string.beauty_eye_enlarging, R.drawable.ic_beauty_dayan_unselected, R.drawable.ic_beauty_dayan_selected, 0.4)
        add(shapeBeans, "cheek_thinning", R.string.beauty_cheek_thinning, R.drawable.ic_beauty_shoulian_unselected, R.drawable.ic_beauty_shoulian_selected, 0.0)
        add(shapeBeans, "intensity_forehead", R.string.beauty_forehead, R.drawable.ic_beauty_fajixian_unselected, R.drawable.ic_beauty_fajixian_selected, 0.5, 0.5)
        add(shapeBeans, "cheek_narrow", R.string.beauty_cheek_narrow, R.drawable.ic_beauty_zhailian_unselected, R.drawable.ic_beauty_zhailian_selected, 0.0)
        add(shapeBeans, "intensity_chin", R.string.beauty_chin, R.drawable.ic_beauty_xiaba_unselected, R.drawable.ic_beauty_xiaba_selected, 0.5, 0.5)
        add(shapeBeans, "intensity_lower_jaw", R.string.beauty_lower_jaw, R.drawable.ic_beauty_xiaejiao_unselected, R.drawable.ic_beauty_xiaejiao_selected, 0.0)
        add(shapeBeans, "intensity_eye_space", R.string.beauty_eye_space, R.drawable.ic_beauty_yanju_unselected, R.drawable.ic_beauty_yanju_selected, 0.5, 0.5)
        add(shapeBeans, "intensity_canthus", R.string.beauty_canthus, R.drawable.ic_beauty_yanjiao_unselected, R.drawable.ic_beauty_yanjiao_selected, 0.0)
        add(shapeBeans, "intensity_mouth", R.string.beauty_mouth, R.drawable.ic_beauty_zuixing_unselected, R.drawable.ic_beauty_zuixing_selected, 0.5, 0.5)
        add(shapeBeans, "intensity_long_nose", R.string.beauty_long_nose, R.drawable.ic_beauty_bichang_unselected, R.drawable.ic_beauty_bichang_selected, 0.5, 0.5)
        add(shapeBeans, "intensity_nose", R.string.beauty_nose, R.drawable.ic_beauty_bikuan_unselected, R.drawable.ic_beauty_bikuan_selected, 0.0)
        add(shapeBeans, "intensity_cheekbones", R.string.beauty_cheekbones, R.drawable.ic_beauty_quangu_unselected, R.drawable.ic_beauty_quangu_selected, 0.0)

        faceBeauty = BeautySwitchConfig.DEFAULT_VALUE ?: FaceBeautyBuilder(BundleData(BEAUTY_BUNDLE)).also { b ->
            attributeMap.forEach { (key, range) -> param(b, key)?.set(range.defaultV) }
            BeautySwitchConfig.DEFAULT_VALUE = b
            BeautySwitchConfig.VIRTUAL_LIVE = b
        }
        filterPosition = filterBeans.indexOfFirst { it.key == faceBeauty.filterName }
        if (filterPosition != -1) filterBeans[filterPosition].intensity = faceBeauty.filterIntensity
    }

    private fun add(
        list: ArrayList<FaceBeautyBean>, key: String, @StringRes name: Int, @DrawableRes off: Int, @DrawableRes on: Int,
        def: Double, standard: Double = 0.0, max: Double = 1.0
    ) {
        list.add(FaceBeautyBean(key, name, off, on))
        attributeMap[key] = ModelAttributeData(def, standard, max)
    }

    /** The value of parameter [key]; its default when the parameters have no such field. */
    fun getValue(key: String): Double = param(faceBeauty, key)?.get() ?: attributeMap[key]?.defaultV ?: 0.0

    /** Sets parameter [key] (sent to the kit at once). */
    fun setValue(key: String, value: Double) {
        param(faceBeauty, key)?.set(value)
    }

    /** Puts the filter [key] into effect at [intensity]; [desRes] is its name. */
    fun applyFilter(key: String, intensity: Double, @StringRes desRes: Int) {
        faceBeauty.filterName = key
        faceBeauty.filterIntensity = intensity
    }

    fun setFilterIntensity(intensity: Double) {
        faceBeauty.filterIntensity = intensity
    }

    /** Beauty on or off; the values are kept while off. */
    fun setEnabled(enabled: Boolean) {
        faceBeauty.applyEnabled(enabled)
    }

    /** Sends every parameter and the on/off state to the kit again (a renderer was (re)created). */
    fun apply() {
        faceBeauty.settings.forEach { (key, value) -> faceBeauty.setRaw(key, value) }
        faceBeauty.backend.setEnabled(faceBeauty.timestamp, faceBeauty.isEnabled())
    }

    private fun param(b: FaceBeautyBuilder, key: String): KMutableProperty0<Double>? = when (key) {
        "color_level" -> b::colorIntensity
        "blur_level" -> b::blurIntensity
        "red_level" -> b::redIntensity
        "sharpen" -> b::sharpenIntensity
        "eye_bright" -> b::eyeBrightIntensity
        "tooth_whiten" -> b::toothIntensity
        "remove_pouch_strength" -> b::removePouchIntensity
        "remove_nasolabial_folds_strength" -> b::removeLawPatternIntensity
        "eye_enlarging" -> b::eyeEnlargingIntensity
        "cheek_thinning" -> b::cheekThinningIntensity
        "cheek_v" -> b::cheekVIntensity
        "cheek_narrow" -> b::cheekNarrowIntensity
        "cheek_small" -> b::cheekSmallIntensity
        "intensity_cheekbones" -> b::cheekBonesIntensity
        "intensity_lower_jaw" -> b::lowerJawIntensity
        "intensity_chin" -> b::chinIntensity
        "intensity_forehead" -> b::forHeadIntensity
        "intensity_nose" -> b::noseIntensity
        "intensity_mouth" -> b::mouthIntensity
        "intensity_canthus" -> b::canthusIntensity
        "intensity_eye_space" -> b::eyeSpaceIntensity
        "intensity_eye_rotate" -> b::eyeRotateIntensity
        "intensity_long_nose" -> b::longNoseIntensity
        "intensity_philtrum" -> b::philtrumIntensity
        "intensity_smile" -> b::smileIntensity
        "intensity_eye_circle" -> b::eyeCircleIntensity
        else -> null
    }

    private companion object {
        /** The kit's face beauty bundle. */
        const val BEAUTY_BUNDLE = "graphics/face_beautification.bundle"
    }
}
