/*
 * Carries a single non-null flag telling whether the user is new.
 */
package com.elvivan.module.bean

data class UserStatusBean(
    val newUser: Boolean,
)
