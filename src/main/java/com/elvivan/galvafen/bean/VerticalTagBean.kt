/*
 * Describes one vertical tag; every field is nullable and starts as null.
 */
package com.elvivan.galvafen.bean

data class VerticalTagBean(
    var id: Long? = null,
    var name: String? = null,
    var type: Int? = null, //类型：0外圈类目，1：细分行业维度垂直类目
    var content: String? = null,
    var contentPosition: String? = null,
    var sort: Int? = null, //排序
)
