/*
 * One selectable caption font; Gson fills the file path and preview image from font_file_text or
 * fontFile and image_text or image, while isDownload and isChecked track download and selection.
 */
package com.elvivan.galvafen.ve.bean

import com.google.gson.annotations.SerializedName

class CaptionFontStyleBean {
    var id : Long = 0L//字幕id
    var name : String = ""//字幕名称
    @SerializedName(value = "font_file_text", alternate = ["fontFile"])
    var font_file_text : String = ""//字幕字体文件路径
    @SerializedName(value = "image_text", alternate = ["image"])
    var image_text : Any? = null//字幕预览图
    var fontDesPath : String = ""//字幕字体描述文件路径
    var status : Int = 0//字幕状态
    var isDownload : Boolean = false//字幕是否已经下载

    var isChecked : Boolean = false//字幕是否被选中
}
