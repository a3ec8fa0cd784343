/*
 * Holds the styling of one title: its text, size, colours as hex strings each with its own alpha,
 * outline, background, corner radius, alignment, position and an optional font style bean. The
 * outline and background switches are integers that isOutline and isBackgroundColor turn into
 * booleans.
 */
package com.elvivan.tici.ve.bean

import com.google.gson.annotations.SerializedName

/**
 * 标题信息bean实体
 */
class TitleCaptionInfoBean {
    /**
     * id, titleCaptionZVal and titleFontDesPath have no serialized name, so Gson reads each from a
     * key spelled like the field.
     */
    var id = 0L
    //标题文本内容
    @SerializedName("title")
    var titleText = ""

    //文本描边显示，1 表示开启，0 表示关闭
    @SerializedName("title_depict")
    var titleOutline = 0

    //标题描边值
    @SerializedName("title_depict_thickness")
    var titleOutlineWidth = 8f

    //标题描边颜色
    @SerializedName("title_depict_color")
    var titleOutlineColor = "#101010"

    //标题字体大小
    @SerializedName("title_size")
    var titleSize = 95f

    //标题字体颜色
    @SerializedName("title_color")
    var titleForeground = "#101010"

    //标题背景是否显示， 1 表示显示，0 表示不显示
    @SerializedName("title_underpainting")
    var titleBackground = 1

    //标题背景颜色
    @SerializedName("title_underpainting_color")
    var titleBackgroundColor = "#FEDE00"

    //标题背景圆角值
    @SerializedName("title_underpainting_rounded_corner")
    var titleBackgroundRadius = 0f

    //文字对齐方式，1, 居左显示 2:居中显示 3:居右显示
    @SerializedName("title_alignment")
    var titleAlignment = 1

    //标题字体Z位
    var titleCaptionZVal = 0.0f

    //标题X位置
    @SerializedName("title_locationx")
    var titleLocationX = 0f

    //标题Y位置
    @SerializedName("title_locationy")
    var titleLocationY = 0f

    //标题描边透明度
    @SerializedName("title_depict_opacity")
    var titleOutlineAlpha = 1.0f

    //标题前景色透明度
    @SerializedName("title_opacity")
    var titleForegroundAlpha: Float = 1.0f

    //标题背景色透明度
    @SerializedName("title_underpainting_opacity")
    var titleBackgroundAlpha: Float = 1.0f

    //字体样式信息实体类
    @SerializedName("title_typeface_list")
    var titleFontStyleBean: CaptionFontStyleBean? = null

    //标题字体描述文件路径
    var titleFontDesPath = ""


    /**
     * Only 1 counts as shown, so a JSON value of 0 or 2 gives false; the default of 1 shows the
     * background when the key is absent.
     */
    fun isBackgroundColor() = titleBackground == 1

    /**
     * Compares with 1, so the default of 0 leaves the outline off; only a JSON value of 1 turns it
     * on.
     */
    fun isOutline() = (titleOutline == 1)
}
