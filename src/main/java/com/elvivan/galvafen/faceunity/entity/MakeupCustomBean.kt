/*
 * Pairs a name resource and drawable with optional double arrays, which Java callers may omit.
 */
package com.elvivan.galvafen.faceunity.entity

import android.graphics.drawable.Drawable

data class MakeupCustomBean @JvmOverloads constructor(
    val nameRes: Int,
    val drawable: Drawable,
    val doubleArray: ArrayList<DoubleArray>? = null
)
