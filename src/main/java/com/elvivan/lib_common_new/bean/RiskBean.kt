package com.elvivan.lib_common_new.bean

/**
 * 风控评估结果 (/open/common/risk/assess): one entry per asked code; result "SUCCESS" allows it.
 */
data class RiskBean(
    var code: String? = null,
    var result: String? = null,
)
