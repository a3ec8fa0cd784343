/*
 * Holds the style settings for one caption, which Gson fills from JSON through the serialized
 * names. The background and outline on/off switches are stored as ints and read through the two
 * boolean helpers. Color fields are kept as hex strings.
 */
package com.elvivan.tici.ve.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 字幕属性bean
 * */
class CaptionAttributeBean : Serializable {
    /**
     * 是否设置背景颜色
     * 1：开
     * 0：关
     * */
    @SerializedName("subtitle_underpainting")
    var captionBackground: Int = 0              //是否有背景颜色

    /**
     * Defaults to 0, unlike the foreground and outline opacities, which default to 1.
     */
    @SerializedName("subtitle_underpainting_opacity")
    var captionBackgroundAlpha: Float = 0F      //背景颜色透明度 0~1

    @SerializedName("subtitle_underpainting_rounded_corner")
    var captionBackgroundRadius: Float = 0F     //背景颜色圆角

    @SerializedName("subtitle_typeface_list")
    var captionFontStyleBean: CaptionFontStyleBean? = null    //字体样式

    /**
     * Has no serialized name, so Gson matches it by its own field name; captionFontDesPath below
     * works the same way.
     */
    var id: Long = 0

    var captionFontDesPath: String = ""

    @SerializedName("subtitle_size")
    var captionSize: Float = 55F                    //字幕大小

    @SerializedName("subtitle_color")
    var captionForeground: String = "#FFFFFF"     //字幕前景

    @SerializedName("subtitle_opacity")
    var captionForegroundAlpha: Float = 1F          //前景色的透明度 0~1

    @SerializedName("subtitle_depict")
    var captionOutline: Int = 0                 //是否有边框

    @SerializedName("subtitle_depict_color")
    var captionOutlineColor: String = "#000000"   //边框颜色

    @SerializedName("subtitle_depict_opacity")
    var captionOutlineAlpha: Float = 1f             //边框透明度

    @SerializedName("subtitle_depict_thickness")
    var captionOutlineWidth: Float = 8f             //边框宽度

    @SerializedName("subtitle_underpainting_color")
    var captionBackgroundColor: String = "#00000000"//背景颜色

    @SerializedName("subtitle_alignment")
    var captionAlignment:Int = 1                    //字幕排列


    /**
     * 是否开启背景颜色
     * */
    fun isBackgroundColor(): Boolean {
        // Only exactly 1 counts as on, so 0, 2 or any negative value all give false.
        return captionBackground == 1
    }

    /**
     * 是否开启边框
     * */
    fun isOutline(): Boolean {
        // Uses the same rule as isBackgroundColor: only the value 1 means on.
        return captionOutline == 1
    }
}
