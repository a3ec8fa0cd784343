/*
 * Wraps a code, a message and a Data payload; every field is required.
 */
package com.elvivan.galvafen.bean

data class SSEMsgBean(
    val code:Int,
    val data: Data,
    val msg:String,
)
