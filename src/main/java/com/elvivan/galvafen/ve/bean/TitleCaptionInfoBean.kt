/*
 * Holds one caption's settings as a Gson-mapped bean: its id, position, layer order, font, text
 * colour, outline and background. Each field with a SerializedName is written under its value
 * name. When reading, it also accepts the listed alternate names, so JSON using either naming
 * fills the same field. The colours are hex strings. The two Int switches are read through
 * isOutline and isBackgroundColor.
 */
package com.elvivan.galvafen.ve.bean

import com.google.gson.annotations.SerializedName

class TitleCaptionInfoBean {

    var id: Long = 0//字幕id

    @SerializedName(value = "titleLocationX", alternate = ["titleLocationx"])
    var titleLocationX: Float = 0f//x坐标

    @SerializedName(value = "titleLocationY", alternate = ["titleLocationy"])
    var titleLocationY: Float = 0f//y坐标

    var titleCaptionZVal: Float = 0f//画布顺序

    @SerializedName(value = "titleFontStyleBean", alternate = ["titleTypeface"])
    var titleFontStyleBean: CaptionFontStyleBean? = null//字幕字体类型

    var titleFontDesPath: String = ""//字体文件地址

    var titleSize: Float = 95f//字体大小

    @SerializedName(value = "titleForeground", alternate = ["titleColor"])
    var titleForeground: String = "#101010"//字体颜色

    @SerializedName(value = "titleForegroundAlpha", alternate = ["titleOpacity"])
    var titleForegroundAlpha: Float = 1f//字体透明度

    @SerializedName(value = "titleText", alternate = ["title"])
    var titleText: String = ""//字幕文本

    /**
     * Stored as an Int rather than a Boolean. isOutline counts only 1 as on, so the default 0
     * leaves the outline off.
     */
    @SerializedName(value = "titleOutline", alternate = ["titleDepict"])
    var titleOutline: Int = 0//是否启用描边

    @SerializedName(value = "titleOutlineColor", alternate = ["titleDepictColor"])
    var titleOutlineColor: String = "#101010"//描边颜色

    @SerializedName(value = "titleOutlineWidth", alternate = ["titleDepictThickness"])
    var titleOutlineWidth: Float = 8f//描边粗细

    @SerializedName(value = "titleOutlineAlpha", alternate = ["titleDepictOpacity"])
    var titleOutlineAlpha: Float = 1f//描边透明度

    @SerializedName(value = "titleBackground", alternate = ["titleUnderpainting"])
    var titleBackground: Int = 1//是否启用衬底

    @SerializedName(value = "titleBackgroundColor", alternate = ["titleUnderpaintingColor"])
    var titleBackgroundColor: String = "#FEDE00"//衬底颜色

    @SerializedName(value = "titleBackgroundAlpha", alternate = ["titleUnderpaintingOpacity"])
    var titleBackgroundAlpha: Float = 1f//衬底透明度

    @SerializedName(value = "titleBackgroundRadius", alternate = ["titleUnderpaintingRoundedCorner"])
    var titleBackgroundRadius: Float = 0f//衬底圆角尺寸

    var titleAlignment: Int = 1//字幕对齐

    /**
     * Only a value of exactly 1 counts as enabled, and any other value, such as 0 or 2, reads as
     * off. Because the default is 1, a new bean starts with the background on.
     */
    fun isBackgroundColor() = titleBackground == 1

    fun isOutline() = titleOutline == 1
}
