package com.elvivan.galvafen.bean

/**
 * The face beauty values that AppSettings stores as JSON: the bundle path, the filter and the
 * beauty/shape intensities of FaceBeautyBuilder.
 */
data class FaceTempBean(
    var path: String? = null,
    var filterName: String? = null,
    var filterIntensity: Double = 0.0,
    var blurIntensity: Double = 0.0,
    var enableHeavyBlur: Int = 0,
    var enableSkinDetect: Int = 0,
    var nonSkinBlurIntensity: Double = 0.0,
    var blurType: Int = 0,
    var enableBlurUseMask: Boolean = false,
    var colorIntensity: Double = 0.0,
    var redIntensity: Double = 0.0,
    var sharpenIntensity: Double = 0.0,
    var eyeBrightIntensity: Double = 0.0,
    var toothIntensity: Double = 0.0,
    var removePouchIntensity: Double = 0.0,
    var removeLawPatternIntensity: Double = 0.0,
    var faceShape: Int = 0,
    var faceShapeIntensity: Double = 0.0,
    var cheekThinningIntensity: Double = 0.0,
    var cheekVIntensity: Double = 0.0,
    var cheekNarrowIntensity: Double = 0.0,
    var cheekSmallIntensity: Double = 0.0,
    var cheekBonesIntensity: Double = 0.0,
    var lowerJawIntensity: Double = 0.0,
    var eyeEnlargingIntensity: Double = 0.0,
    var chinIntensity: Double = 0.0,
    var forHeadIntensity: Double = 0.0,
    var noseIntensity: Double = 0.0,
    var mouthIntensity: Double = 0.0,
    var canthusIntensity: Double = 0.0,
    var eyeSpaceIntensity: Double = 0.0,
    var eyeRotateIntensity: Double = 0.0,
    var longNoseIntensity: Double = 0.0,
    var philtrumIntensity: Double = 0.0,
    var smileIntensity: Double = 0.0,
    var eyeCircleIntensity: Double = 0.0
)
