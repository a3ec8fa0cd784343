/*
 * Holds a timeline video effect's id, package id and tag as mutable, empty-by-default strings that
 * can be passed in a Parcel.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class CoverTemplateTimelineVideoFxInfo(
    var fxId: String = "",
    var packageId: String = "",
    var tag: String = ""
) : Parcelable
