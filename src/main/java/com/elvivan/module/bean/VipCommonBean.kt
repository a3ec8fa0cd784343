/*
 * Mutable data holder for a name, content text and cover image.
 */
package com.elvivan.module.bean

data class VipCommonBean(
    var name: String = "",
    var content: String = "",
    var coverImage: String = ""
)
