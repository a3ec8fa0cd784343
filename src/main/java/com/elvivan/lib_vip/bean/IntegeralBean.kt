package com.elvivan.lib_vip.bean

/**
 * 积分套餐: the packages on sale and the user's remaining number of uses.
 */
data class IntegeralBean(
    var availableNum: Int = 0,
    var goodsList: MutableList<IntegeralListBean>? = null,
)
