/*
 * Groups ScoreDetailBean records with a count; list starts null and total starts at zero.
 */
package com.elvivan.galvafen.bean

data class ScoreDetailListBean(
    var total: Int = 0,
    var list: MutableList<ScoreDetailBean>? = null,
    var nothing: Boolean = false
)
