package com.elvivan.galvafen.ve.bean

/**
 * These defaults match the CaptionAttributeBean defaults, except that the width here is an Int.
 */
class CaptionStrokeBean {
    var isChecked: Boolean = false//是否被选中
    var strokeImage = 0 //图片
    var foregroundColor: String = "#FFFFFF"//颜色
    var strokeColor: String = "#000000"//颜色
    var strokeWidth: Int = 8//粗细
    var backgroundColor: String = "#00000000"//颜色

}
