package com.elvivan.lib_vip.bean

/**
 * 价格展示文案的一段: its text and font size in sp.
 */
data class ShowPriceTextBean(
    var text: String = "",
    var size: Int = 14,
)
