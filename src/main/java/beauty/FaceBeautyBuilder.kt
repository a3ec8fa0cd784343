/*
 * Keeps one value per beauty parameter and forwards each change: every property setter stores the
 * new value and then calls setRaw with the kit's parameter name. The settings getter rebuilds the
 * full name-to-value map from the stored fields, which lets BeautyDataManager.apply resend all of
 * them in one pass. BeautyDataManager reaches the Double properties through property references
 * keyed by these same names. The kit itself is looked up through backend.
 */
package beauty

import app.factory.KitBackend
import app.factory.KitServiceHolder
import entity.BundleData
import solbeTro.DeferredControl

/**
 * The face beauty settings of the camera (skin, colour, filter, face shape), sent to the render
 * kit under the kit's beauty parameter names. Built around the beauty bundle it applies to.
 */
class FaceBeautyBuilder(controlBundle: BundleData) : DeferredControl(controlBundle) {

    /**
     * This is a getter, not a stored value: the kit is fetched from KitServiceHolder's instance on
     * every access, so sends go to whatever getAiCover returns at that moment.
     */
    override val backend: KitBackend get() = KitServiceHolder.getInstance().getAiCover()

    /** The bundle these settings belong to. */
    fun getPath(): BundleData = bundle

    /**
     * Initial values are written straight to the backing fields without running the setters, so
     * nothing reaches setRaw until a property is assigned or settings is resent. Each setter below
     * keeps the same order: field first, then setRaw.
     */
    var filterName: String? = null
        set(value) {
            field = value
            // A null name is sent as the empty string, matching the filter_name entry of settings.
            setRaw("filter_name", value ?: "")
        }

    /**
     * Kept separate from filterName. BeautyDataManager.applyFilter assigns the name first and this
     * level second, so the level follows the name it belongs to.
     */
    var filterIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("filter_level", value)
        }

    /**
     * BeautyDataManager gives this parameter the range 0 to 6 with a default of 4.2; the other
     * panel parameters it registers top out at 1.
     */
    var blurIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("blur_level", value)
        }

    /**
     * Int switches such as this one go out as Int, not converted to Double, in both the setter and
     * settings; only enableBlurUseMask is mapped to 1.0 or 0.0.
     */
    var enableHeavyBlur: Int = 0
        set(value) {
            field = value
            setRaw("heavy_blur", value)
        }

    var enableSkinDetect: Int = 0
        set(value) {
            field = value
            setRaw("skin_detect", value)
        }

    var nonSkinBlurIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("nonskin_blur_scale", value)
        }

    var blurType: Int = 0
        set(value) {
            field = value
            setRaw("blur_type", value)
        }

    var enableBlurUseMask: Boolean = false
        set(value) {
            field = value
            // true goes out as 1.0 and false as 0.0, the same conversion that settings uses for
            // blur_use_mask.
            setRaw("blur_use_mask", if (value) 1.0 else 0.0)
        }

    var colorIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("color_level", value)
        }

    var redIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("red_level", value)
        }

    var sharpenIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("sharpen", value)
        }

    var eyeBrightIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("eye_bright", value)
        }

    var toothIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("tooth_whiten", value)
        }

    var removePouchIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("remove_pouch_strength", value)
        }

    var removeLawPatternIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("remove_nasolabial_folds_strength", value)
        }

    var faceShape: Int = 0
        set(value) {
            field = value
            setRaw("face_shape", value)
        }

    var faceShapeIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("face_shape_level", value)
        }

    var cheekThinningIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("cheek_thinning", value)
        }

    var cheekVIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("cheek_v", value)
        }

    var cheekNarrowIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("cheek_narrow", value)
        }

    var cheekSmallIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("cheek_small", value)
        }

    var cheekBonesIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("intensity_cheekbones", value)
        }

    var lowerJawIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("intensity_lower_jaw", value)
        }

    var eyeEnlargingIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("eye_enlarging", value)
        }

    var chinIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("intensity_chin", value)
        }

    /**
     * This is a two-sided parameter: BeautyDataManager starts it at 0.5, its no-change point, so
     * the 0.0 initial value here is not the no-change value.
     */
    var forHeadIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("intensity_forehead", value)
        }

    var noseIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("intensity_nose", value)
        }

    var mouthIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("intensity_mouth", value)
        }

    var canthusIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("intensity_canthus", value)
        }

    var eyeSpaceIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("intensity_eye_space", value)
        }

    var eyeRotateIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("intensity_eye_rotate", value)
        }

    var longNoseIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("intensity_long_nose", value)
        }

    var philtrumIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("intensity_philtrum", value)
        }

    var smileIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("intensity_smile", value)
        }

    var eyeCircleIntensity: Double = 0.0
        set(value) {
            field = value
            setRaw("intensity_eye_circle", value)
        }

    /**
     * The map is built anew on every read from the current fields, in a fixed insertion order with
     * filter_name ahead of filter_level. Every key here is the one its property's setter passes to
     * setRaw, so resending this map reproduces the state the setters produced. Example: after
     * filterName = null and blurIntensity = 4.2, the map holds "" for filter_name and 4.2 for
     * blur_level.
     */
    override val settings: LinkedHashMap<String, Any>
        get() = linkedMapOf(
            "filter_name" to (filterName ?: ""),
            "filter_level" to (filterIntensity),
            "blur_level" to (blurIntensity),
            "heavy_blur" to (enableHeavyBlur),
            "skin_detect" to (enableSkinDetect),
            "nonskin_blur_scale" to (nonSkinBlurIntensity),
            "blur_type" to (blurType),
            "blur_use_mask" to (if (enableBlurUseMask) 1.0 else 0.0),
            "color_level" to (colorIntensity),
            "red_level" to (redIntensity),
            "sharpen" to (sharpenIntensity),
            "eye_bright" to (eyeBrightIntensity),
            "tooth_whiten" to (toothIntensity),
            "remove_pouch_strength" to (removePouchIntensity),
            "remove_nasolabial_folds_strength" to (removeLawPatternIntensity),
            "face_shape" to (faceShape),
            "face_shape_level" to (faceShapeIntensity),
            "cheek_thinning" to (cheekThinningIntensity),
            "cheek_v" to (cheekVIntensity),
            "cheek_narrow" to (cheekNarrowIntensity),
            "cheek_small" to (cheekSmallIntensity),
            "intensity_cheekbones" to (cheekBonesIntensity),
            "intensity_lower_jaw" to (lowerJawIntensity),
            "eye_enlarging" to (eyeEnlargingIntensity),
            "intensity_chin" to (chinIntensity),
            "intensity_forehead" to (forHeadIntensity),
            "intensity_nose" to (noseIntensity),
            "intensity_mouth" to (mouthIntensity),
            "intensity_canthus" to (canthusIntensity),
            "intensity_eye_space" to (eyeSpaceIntensity),
            "intensity_eye_rotate" to (eyeRotateIntensity),
            "intensity_long_nose" to (longNoseIntensity),
            "intensity_philtrum" to (philtrumIntensity),
            "intensity_smile" to (smileIntensity),
            "intensity_eye_circle" to (eyeCircleIntensity)
        )
}
