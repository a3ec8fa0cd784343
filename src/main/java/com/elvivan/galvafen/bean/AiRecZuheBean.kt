/*
 * Immutable record holding an id, a name, an integer isHot value and three Tag fields.
 */
package com.elvivan.galvafen.bean

data class AiRecZuheBean(val id:String,val name:String,val isHot:Int,val vertical: Tag,val style: Tag,val format:Tag)
