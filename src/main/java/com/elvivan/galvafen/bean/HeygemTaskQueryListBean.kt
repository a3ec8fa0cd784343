package com.elvivan.galvafen.bean

/**
 * 任务查询的分页结果：{ total, list }
 */
data class HeygemTaskQueryListBean(
    var total: Int? = null,
    var list: List<HeygemTaskQueryBean>? = null
)
