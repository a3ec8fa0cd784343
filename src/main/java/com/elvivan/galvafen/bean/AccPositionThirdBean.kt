/*
 * Has the same nullable fields as AccPositionSecondBean, but with accPositionSecondId in place of
 * verticalId; every field defaults to null.
 */
package com.elvivan.galvafen.bean

data class AccPositionThirdBean(
    var id: Long? = null,
    var name: String? = null,
    var accPositionSecondId: Long? = null,
    var content: String? = null,
    var sort: Int? = null
)
