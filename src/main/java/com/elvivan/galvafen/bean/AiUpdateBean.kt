/*
 * Groups an id and name with an ordered list of AiUpdateSonBean entries as materials.
 */
package com.elvivan.galvafen.bean

data class AiUpdateBean(
        val id:String,
        val name:String,
        val materials: List<AiUpdateSonBean>
)
