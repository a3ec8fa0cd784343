package com.elvivan.galvafen.bean.aiCover

import com.google.gson.annotations.SerializedName

/**
 * 分类树节点。
 */
data class CoverCategoryTreeNodeBean(
    @SerializedName("id") var id: Any? = null,
    @SerializedName("name") var name: String = "",
    @SerializedName("level") var level: Int = 1,
    @SerializedName("sort") var sort: Int = 0,
    @SerializedName("children") var children: List<CoverCategoryTreeNodeBean>? = null,
) {
    /** id 可能是数字或字符串；无法解析时返回 0。 */
    fun idAsInt(): Int = when (val x = id) {
        is Number -> x.toInt()
        is String -> x.toIntOrNull() ?: 0
        else -> 0
    }
}
