package com.elvivan.lib_login.bean

/**
 * 一键登录预取号结果: the masked number, the operator's name and its agreement.
 */
data class OneKeyPhoneInfoBean(
    var number: String? = null,
    var telecomName: String? = null,
    var protocolName: String? = null,
    var protocolUrl: String? = null,
)
