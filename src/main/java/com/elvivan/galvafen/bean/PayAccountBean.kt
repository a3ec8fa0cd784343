/*
 * Describes one payout account record; every field, including account type and audit dates, is a
 * nullable string.
 */
package com.elvivan.galvafen.bean

data class PayAccountBean(
    val id: String?,
    val distUserId: String?,
    val accountType: String?,
    val realName: String?,
    val accountNo: String?,
    val creator: String?,
    val createDate: String?,
    val updater: String?,
    val updateDate: String?
)
