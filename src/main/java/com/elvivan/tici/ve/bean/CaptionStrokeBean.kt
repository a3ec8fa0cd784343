/*
 * Holds one stroke style preset: a width, a selection flag and the foreground, stroke and
 * background color strings.
 */
package com.elvivan.tici.ve.bean

/**
 * 字幕样式描边样式
 * */
class CaptionStrokeBean {

    var strokeWidth: Int = 8                 //描边宽度
    var strokeImage: Int = 0
    var isChecked: Boolean = false          //是否选中

    var foregroundColor: String = "#FFFFFF" //字幕前景色
    var strokeColor: String = "#000000"     //字幕描边色
    var backgroundColor: String = "#00000000"//字幕背景色
}
