/*
 * Represents one row of a multi-type list, with itemType fixed at construction. A row may hold a
 * single item, or a group plus its position in that group.
 */
package com.elvivan.galvafen.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 推荐列表中的多类型行，itemType 取 TYPE_COVER / TYPE_TAICI / TYPE_FACE / TYPE_STUDY。
 */
class InspRecommendRowBean(override val itemType: Int) : MultiItemEntity {
    companion object {
        const val TYPE_COVER = 1
        const val TYPE_TAICI = 4
        const val TYPE_FACE  = 5
        const val TYPE_STUDY = 6
    }

    /** 单条内容 */
    var content: InspRecommendContentBean? = null

    /** 分组列表 */
    var group: List<InspRecommendContentBean>? = null

    /** 在该分组中的位置 */
    var indexInGroup: Int = 0
}
