/*
 * Carries a caption's styling as a Serializable object: font, size, colors, outline, background,
 * corner radius and alignment. Gson can fill each styling field from its caption key or from the
 * subtitle alternate key. Outline and background are on/off flags stored as ints and read through
 * isOutline and isBackgroundColor. Their colors, widths and alphas are stored separately and keep
 * their values whatever the flag says.
 */
package com.elvivan.galvafen.ve.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CaptionAttributeBean : Serializable {
    var id: Long = 0//字幕id
    @SerializedName(value = "captionFontStyleBean", alternate = ["subTitleTypeface"])
    var captionFontStyleBean: CaptionFontStyleBean? = null//字幕字体样式
    /**
     * Path of the font description file, held apart from the font style object.
     */
    var captionFontDesPath: String = ""//字幕字体描述文件路径
    @SerializedName(value = "captionSize", alternate = ["subtitleSize"])
    var captionSize = 55f//字幕字体大小

    @SerializedName(value = "captionForeground", alternate = ["subtitleColor"])
    var captionForeground = "#FFFFFF"//字幕字体颜色

    @SerializedName(value = "captionForegroundAlpha", alternate = ["subtitleOpacity"])
    var captionForegroundAlpha = 1.0f//字幕字体透明度

    @SerializedName(value = "captionOutline", alternate = ["subtitleDepict"])
    var captionOutline: Int = 0//字幕描边

    @SerializedName(value = "captionOutlineColor", alternate = ["subtitleDepictColor"])
    var captionOutlineColor = "#000000"//字幕描边颜色

    @SerializedName(value = "captionOutlineWidth", alternate = ["subtitleDepictThickness"])
    var captionOutlineWidth = 8.0f//字幕描边粗细

    @SerializedName(value = "captionOutlineAlpha", alternate = ["subtitleDepictOpacity"])
    var captionOutlineAlpha = 1.0f//字幕描边透明度

    @SerializedName(value = "captionBackground", alternate = ["subtitleUnderpainting"])
    var captionBackground: Int = 0//字幕背景色

    @SerializedName(value = "captionBackgroundColor", alternate = ["subtitleUnderpaintingColor"])
    var captionBackgroundColor = "#00000000"//字幕背景颜色

    @SerializedName(value = "captionBackgroundAlpha", alternate = ["subtitleUnderpaintingOpacity"])
    var captionBackgroundAlpha = 0.0f//字幕背景透明度

    @SerializedName(value = "captionBackgroundRadius", alternate = ["subtitleUnderpaintingRoundedCorner"])
    var captionBackgroundRadius = 0.0f//字幕背景半径

    @SerializedName(value = "captionAlignment", alternate = ["subtitleAlignment"])
    var captionAlignment = 1//字幕对齐方式

    fun isBackgroundColor(): Boolean {
        // Only the value 1 counts as on, and 0 or any other number means no background.
        return captionBackground == 1
    }

    fun isOutline(): Boolean {
        // Uses the same rule: only 1 enables the outline, and any other value reads as off.
        return captionOutline == 1
    }
}
