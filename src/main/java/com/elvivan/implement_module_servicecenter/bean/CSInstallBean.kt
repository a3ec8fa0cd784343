package com.elvivan.implement_module_servicecenter.bean

/**
 * 激活上报结果: the channel the server attributes the install to, if any.
 */
data class CSInstallBean(
    var channel: String? = null,
)
