/*
 * Reports a picture audit result: a flag plus an optional error message.
 */
package com.elvivan.galvafen.bean

data class PicAuditBean(
    val errMsg: String?,
    val flag: Boolean
)
