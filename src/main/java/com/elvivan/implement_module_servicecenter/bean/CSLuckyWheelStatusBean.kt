package com.elvivan.implement_module_servicecenter.bean

/**
 * 转盘领取记录状态 (e.g. "COMPLETED").
 */
data class CSLuckyWheelStatusBean(
    var status: String? = null,
)
