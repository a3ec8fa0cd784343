package com.elvivan.implement_module_servicecenter.bean

/**
 * 反馈页提交的信息 (from the web page's "submitFeedbackSuc" call).
 */
data class CSContactServiceIMBean(
    var userMobile: String? = null,
    var refundReason: String? = null,
)
