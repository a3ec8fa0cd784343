/*
 * Carries one income amount as a nullable string rather than a number.
 */
package com.elvivan.galvafen.bean

data class MoneyDetailBean(
    val incomeAmount: String?
)
