/*
 * Holds a tag with five fields, all required and none nullable.
 */
package com.elvivan.galvafen.bean

data class Tag(
    val content: String,
    val id: String,
    val name: String,
    val sort: Int,
    val type: Int
)
