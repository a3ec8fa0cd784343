package com.elvivan.lib_common_new.bean

/**
 * 用户订阅状态 (/open/common/order/user/subscribe/status): whether the user subscribed the ring
 * tone, the operator's unsubscribe page and the subscribed goods type.
 */
data class SubscribeInfo(
    var userRingStatus: Boolean = false,
    var goodsType: Int = 0,
    var ringUnsubscribeUrl: String? = null,
)
