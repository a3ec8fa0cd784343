package com.elvivan.galvafen.faceunity.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One filter of the beauty panel: the filter name the engine takes, its icon, name and strength. */
data class FaceBeautyFilterBean(
    val key: String,
    @DrawableRes val imageRes: Int,
    @StringRes val desRes: Int,
    var intensity: Double = 0.4
)
