package com.elvivan.export_module_servicecenter.bean

/**
 * 授权失败状态页的结果: the page's result code and the route it asked to open, if any.
 */
data class AuthFailedResultBean(
    var resultCode: Int = 0,
    var routePathInfo: String? = null,
)
