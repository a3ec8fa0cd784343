package com.leo.picture.lib.config

/**
 * The settings of the current picture selection that the crop step and the result callbacks read:
 * the cover's aspect ratio (0 when none was given) and the material it is made for.
 */
object PictureSelectionConfig {
    @JvmStatic
    var cropAspectRatioX: Float = 0f

    @JvmStatic
    var cropAspectRatioY: Float = 0f

    @JvmStatic
    var materialId: String = ""
}
