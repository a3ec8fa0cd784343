/*
 * Holds a name, content text and cover image, each defaulting empty.
 */
package com.elvivan.module.bean

data class VipTopBean(
    var name: String = "",
    var content: String = "",
    var coverImage: String = ""
)
