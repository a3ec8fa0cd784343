/*
 * Holds one membership tied to a SKU, with dates as strings.
 */
package com.elvivan.module.bean

/**
 * Only expireDate and graceDate may be omitted; they default to null.
 */
data class SkuMemberBean(
    val expireDate: String? = null,
    val graceDate: String? = null,
    val lifelongFlag: Boolean,
    val memberIcon: String,
    val memberId: String,
    val memberName: String,
    val memberWeight: Int,
    val skuId: String,
    val skuName: String,
    val startDate: String
)
