package com.elvivan.lib_vip.bean

/**
 * 订阅说明弹窗文案 (/open/common/member/formatCompliance).
 */
data class RulePopWindowInfoBean(
    var goodsId: String? = null,
    var currentDate: String? = null,
    var startDesc: String? = null,
    var step1Desc: String? = null,
    var step2Desc: String? = null,
    var firstDeductTime: String? = null,
    var endDesc: String? = null,
)
