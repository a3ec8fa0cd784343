package com.elvivan.galvafen.bean

/**
 * AI推荐标签
 *
 */
data class AiRecBean(
    val tags: List<Tag>,
    val type: Int,
    val typeName: String
)
