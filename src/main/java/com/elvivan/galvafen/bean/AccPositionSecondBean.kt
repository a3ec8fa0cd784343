/*
 * Data holder whose fields are all nullable and default to null, so it can also be built with no
 * arguments.
 */
package com.elvivan.galvafen.bean

data class AccPositionSecondBean(
    var id: Long? = null,
    var name: String? = null,
    var verticalId: Long? = null,
    var content: String? = null,
    var sort: Int? = null
)
