/*
 * Holds one withdrawal application as read-only properties, covering amount, applicant, audit,
 * payment and account details, plus its commission records.
 */
package com.elvivan.galvafen.bean

/**
 * Every property is non-nullable and has no default, so each must be given at construction. Times
 * and dates stay unparsed Strings, and the generated equals and copy cover every field.
 */
data class ApplyMoneyBean(
    val applicationId: Int,
    val applyAmount: Double,
    val applyDistUserId: Int,
    val applyTime: String,
    val applyUserLevelName: String,
    val applyUserPhone: String,
    val auditEmployeeId: Int,
    val auditRemark: String,
    val auditTime: String,
    val channel: String,
    val commissionRecords: List<CommissionRecord>,
    val createDate: String,
    val creator: Int,
    val delFlag: Int,
    val id: Int,
    val paymentRemark: String,
    val paymentTransactionId: String,
    val productId: Int,
    val remark: String,
    val riskControlStatus: Int,
    val tenantCode: Int,
    val updateDate: String,
    val updater: Int,
    val withdrawalAccountNo: String,
    val withdrawalAccountType: String,
    val withdrawalAccountTypeText: String,
    val withdrawalRealName: String,
    val withdrawalStatus: String
)
