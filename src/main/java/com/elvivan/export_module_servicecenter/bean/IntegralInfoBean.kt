package com.elvivan.export_module_servicecenter.bean

import java.io.Serializable

/**
 * 积分信息 of the signed-in user.
 */
data class IntegralInfoBean(
    var integral: Long = 0,
) : Serializable
