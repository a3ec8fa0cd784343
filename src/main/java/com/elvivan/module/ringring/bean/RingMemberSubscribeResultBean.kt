/*
 * Holds a member subscription result's code, message and go-back flag.
 */
package com.elvivan.module.ringring.bean

data class RingMemberSubscribeResultBean(
    val code: Int,
    val msg: String,
    val isCanGoBack: Boolean
)
