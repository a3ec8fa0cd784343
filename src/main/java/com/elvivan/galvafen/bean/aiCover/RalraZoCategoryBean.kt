/*
 * A category's id and name. Unlike the other beans here, it is not Parcelable.
 */
package com.elvivan.galvafen.bean.aiCover

data class RalraZoCategoryBean(
    var id: Int = 0,
    var name: String = ""
)
