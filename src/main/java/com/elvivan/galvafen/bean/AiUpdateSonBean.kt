/*
 * Plain name-and-content text pair that AiUpdateBean holds in its materials list.
 */
package com.elvivan.galvafen.bean

data class AiUpdateSonBean(
        val name: String,
        val content: String
)
