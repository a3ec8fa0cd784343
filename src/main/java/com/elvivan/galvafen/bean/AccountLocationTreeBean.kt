/*
 * Nullable data node whose children list holds more nodes of the same type, so nesting can go to
 * any depth; children stays null unless set.
 */
package com.elvivan.galvafen.bean

data class AccountLocationTreeBean(
    var id: Long? = null,
    var name: String? = null,
    var content: String? = null,
    var contentPosition: String? = null,
    var verticalId: Long? = null,
    var accPositionSecondId: Long? = null,
    var sort: Int? = null,
    var children: MutableList<AccountLocationTreeBean>? = null
)
