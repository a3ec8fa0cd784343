/*
 * Holds one caption font choice with download and selection flags; with no Gson annotations, any
 * JSON keys must match the field names.
 */
package com.elvivan.tici.ve.bean

/**
 * 字幕字体样式bean
 * */
class CaptionFontStyleBean {

    var id: Long = 0
    var isDownload: Boolean = false             //是否已经下载
    var isChecked: Boolean = false              //是否选中

    var status: Int = 0

    var image_text: Any? = null

    var font_file_text: String = ""         //字幕字体-下载地址

    var name: String = ""                   //字体名

    var fontDesPath: String = ""            //字体的下载地址
}
