package com.elvivan.lib_common_new.bean

/**
 * 游客/设备登录结果: the session token and its expiry.
 */
data class TouristInfoBean(
    var token: String = "",
    var expire: String? = null,
)
