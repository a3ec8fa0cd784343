package app.beauty

/**
 * The face beauty values of the camera screens that AppSettings keeps as JSON
 * ("face_beauty_setting"): the chosen filter and its strength, and the skin and shape intensities
 * (0..1; two-sided shape values have 0.5 as "no change").
 */
data class FaceBeautySetting(
    var filterName: String? = null,
    var filterIntensity: Double = 0.0,
    var blurIntensity: Double = 0.0,
    var colorIntensity: Double = 0.0,
    var redIntensity: Double = 0.0,
    var sharpenIntensity: Double = 0.0,
    var eyeBrightIntensity: Double = 0.0,
    var toothIntensity: Double = 0.0,
    var removePouchIntensity: Double = 0.0,
    var removeLawPatternIntensity: Double = 0.0,
    var cheekThinningIntensity: Double = 0.0,
    var cheekVIntensity: Double = 0.0,
    var cheekNarrowIntensity: Double = 0.0,
    var cheekSmallIntensity: Double = 0.0,
    var cheekBonesIntensity: Double = 0.0,
    var lowerJawIntensity: Double = 0.0,
    var eyeEnlargingIntensity: Double = 0.0,
    var chinIntensity: Double = 0.5,
    var forHeadIntensity: Double = 0.5,
    var noseIntensity: Double = 0.0,
    var mouthIntensity: Double = 0.5,
    var canthusIntensity: Double = 0.0,
    var eyeSpaceIntensity: Double = 0.5,
    var eyeRotateIntensity: Double = 0.5,
    var longNoseIntensity: Double = 0.5,
    var philtrumIntensity: Double = 0.5,
    var smileIntensity: Double = 0.0
)
