/*
 * Wraps one nullable content string, so readers must handle null.
 */
package com.elvivan.module.bean

data class VideoTxtBean(
    val content: String?
)
