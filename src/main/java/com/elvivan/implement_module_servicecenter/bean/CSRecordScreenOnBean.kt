package com.elvivan.implement_module_servicecenter.bean

/**
 * 录屏白名单结果: screenwhite 1 = screen recording is allowed for the user.
 */
data class CSRecordScreenOnBean(
    var screenwhite: Int = 0,
)
