/*
 * Carries an order's sign status as a plain string.
 */
package com.elvivan.module.ringring.bean

data class RingOrderStatus(
    val signStatus: String
)
