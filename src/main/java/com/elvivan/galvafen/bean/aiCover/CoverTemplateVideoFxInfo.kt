/*
 * Describes a video effect by id, package id and tag, with a Long inPoint to outPoint range,
 * passable as a Parcelable.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * By default the range runs from 0 to 5 * 1000000 = 5,000,000.
 */
@Parcelize
public data class CoverTemplateVideoFxInfo(
    var fxId: String = "",
    var packageId: String = "",
    var inPoint: Long = 0,
    var outPoint: Long = 5 * 1000000L,
    var tag: String = ""
) : Parcelable
