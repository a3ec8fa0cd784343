package com.elvivan.implement_module_servicecenter.bean

/**
 * 热门搜索词.
 */
data class CSHotSearchBean(
    var id: Long = 0,
    var title: String? = null,
)
