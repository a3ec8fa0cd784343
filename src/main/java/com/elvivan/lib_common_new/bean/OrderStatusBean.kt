package com.elvivan.lib_common_new.bean

/**
 * 订单状态: payStatus unpaid / paid / canceled; rechargeStatus notReceived / received (points).
 */
data class OrderStatusBean(
    var orderNo: String? = null,
    var payStatus: String? = null,
    var rechargeStatus: String? = null,
)
