/*
 * Describes a transition by id, package id and tag, plus a Long inPoint that defaults to zero;
 * @Parcelize writes it to a Parcel.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class CoverTemplateTransitionInfo(
    var transitionId: String = "",
    var packageId: String = "",
    var inPoint: Long = 0,
    var tag: String = ""
) : Parcelable
