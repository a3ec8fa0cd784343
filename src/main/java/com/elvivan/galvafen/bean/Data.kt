/*
 * Carries a single non-null text value named content.
 */
package com.elvivan.galvafen.bean

data class Data(
    val content:String
)
