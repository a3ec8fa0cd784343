package com.elvivan.lib_vip.bean

/**
 * 下单结果. Alipay: payDetail (order string or sign url) and payAwakeningType (appSdk / appScheme
 * / ...); WeChat: the pay request fields (packageVal is the request's "package"); pay_url for
 * paying in a browser.
 */
data class PayBean(
    var orderId: String? = null,
    var payDetail: String? = null,
    var payAwakeningType: String? = null,
    var pay_url: String? = null,
    var appId: String? = null,
    var partnerId: String? = null,
    var prepayId: String? = null,
    var packageVal: String? = null,
    var nonceStr: String? = null,
    var timestamp: String? = null,
    var sign: String? = null,
)
