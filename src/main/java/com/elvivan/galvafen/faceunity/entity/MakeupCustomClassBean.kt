/*
 * Pairs a name resource id with a string key as a value type.
 */
package com.elvivan.galvafen.faceunity.entity

data class MakeupCustomClassBean(val nameRes: Int,val key:String)
