/*
 * Carries the withdrawable commission as a nullable string, not a numeric type.
 */
package com.elvivan.galvafen.bean

data class  PromotionMoneyBean(
    val withdrawableCommission: String?
)
