/*
 * Popup data: an optional image address paired with a function id.
 */
package com.elvivan.module.ringring.bean

data class RingPopWindowBean(
    // 弹窗图片地址
    val popupImage: String? = null,
    val functionId: Long
)
