/*
 * Holds one commission entry as plain immutable values: the order and product it came from, the
 * distributor and ordering user with their levels and phones, the ratio and amount credited, and
 * the withdrawal state. Status and level fields come as code-plus-name pairs, and dates stay
 * unparsed strings.
 */
package com.elvivan.galvafen.bean

/**
 * Being a data class, two records are equal only when every constructor property matches, so a
 * differing id or updateDate alone makes them unequal. Every property is non-nullable, so each
 * value must be supplied when a record is built.
 */
data class CommissionRecord(
    val applicationId: Int,
    val applicationName: String,
    val channel: String,
    val commissionAmount: Double,
    val commissionConfigId: Int,
    val commissionLevelType: String,
    val commissionLevelTypeName: String,
    val commissionRatio: Double,
    val createDate: String,
    val creator: Int,
    val delFlag: Int,
    val distLevelCode: Int,
    val distUserAccountId: Int,
    val distUserId: Int,
    val distUserLevelCode: String,
    val distUserLevelName: String,
    val distUserPhone: String,
    val id: Int,
    val orderAmount: Double,
    val orderDistUserId: Int,
    val orderId: Int,
    val orderPackageName: String,
    val orderStatus: String,
    val orderStatusName: String,
    val orderTime: String,
    val orderUserId: Int,
    val orderUserLevelCode: String,
    val orderUserLevelName: String,
    val orderUserPhone: String,
    val productId: Int,
    val productName: String,
    val remark: String,
    val tenantCode: Int,
    val updateDate: String,
    val updater: Int,
    val withdrawalId: Int,
    val withdrawalStatus: String,
    val withdrawalStatusName: String
)
