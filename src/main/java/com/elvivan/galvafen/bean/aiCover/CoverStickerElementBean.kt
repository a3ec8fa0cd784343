/*
 * Records where one sticker sits on a cover and when it shows: position, scale, rotation, flips,
 * stacking value and a time window.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * By default a sticker is unscaled and unrotated, shown from 0 to 5000000.
 */
@Parcelize
data class CoverStickerElementBean(
    var id: String = "",
    var packageId: String = "",
    var translationX: Float = 0F,
    var translationY: Float = 0F,
    var scale: Float = 1F,
    var rotationZ: Float = 0F,
    var horizontalFlip: Boolean = false,
    var verticalFlip: Boolean = false,
    var zValue: Float = 0F,
    var inPoint: Long = 0,
    var outPoint: Long = 5000000,
) : Parcelable
