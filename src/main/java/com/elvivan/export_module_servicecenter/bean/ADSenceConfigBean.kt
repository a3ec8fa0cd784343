package com.elvivan.export_module_servicecenter.bean

import java.io.Serializable

/**
 * 广告场景配置: status 1 = the scene shows ads; spaceId the ad slot of the scene.
 */
data class ADSenceConfigBean(
    var status: Int = 0,
    var spaceId: String? = null,
) : Serializable
