package com.elvivan.export_module_servicecenter.bean

import java.io.Serializable

/**
 * 一条协议: frontText is its title as shown ("《...》"), type the agreement type the detail page
 * opens.
 */
data class RuleBean(
    var type: String = "",
    var frontText: String = "",
) : Serializable
