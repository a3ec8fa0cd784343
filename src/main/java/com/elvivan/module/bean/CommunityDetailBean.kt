/*
 * Holds detail text, optional media and cover links, and dimensions that default to zero.
 */
package com.elvivan.module.bean

data class CommunityDetailBean(
    var name: String,
    var content: String,
    var materialUrl: String?,
    var coverImage: String?,
    var wide: Int = 0,
    var height: Int = 0
)
