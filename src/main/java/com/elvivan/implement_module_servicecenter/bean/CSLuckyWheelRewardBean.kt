package com.elvivan.implement_module_servicecenter.bean

/**
 * 转盘红包领取信息: the merchant id and package the WeChat transfer confirmation needs.
 */
data class CSLuckyWheelRewardBean(
    var mchId: String = "",
    var packageInfo: String = "",
)
