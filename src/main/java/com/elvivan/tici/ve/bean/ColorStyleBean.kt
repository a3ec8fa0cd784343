package com.elvivan.tici.ve.bean

/**
 * 颜色样式bean
 * */
data class ColorStyleBean(
        var isChecked: Boolean = false,     //是否是选中
        var colorString: String = "#FFFFFF" //颜色字符串
)
