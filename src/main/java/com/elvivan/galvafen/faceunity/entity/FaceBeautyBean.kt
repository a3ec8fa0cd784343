package com.elvivan.galvafen.faceunity.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One skin or shape item of the beauty panel: the beauty parameter it sets (key), its name and
 * the icons shown while the value is at its standard value (close) or moved away from it (open).
 */
data class FaceBeautyBean(
    val key: String,
    @StringRes val desRes: Int,
    @DrawableRes val closeRes: Int,
    @DrawableRes val openRes: Int
)
