/*
 * Holds one change record as nullable strings, all null by default except
 * integralAccountChangeType, which starts as an empty string.
 */
package com.elvivan.galvafen.bean

data class ScoreDetailBean(
    var type: String? = null,
    var remark: String? = null,
    var changeDate: String? = null,
    var num: String? = null,
    var changeDateStr: String? = null,
    var integralAccountChangeType: String? = ""
)
