package com.elvivan.galvafen.bean.aiCover

import android.os.Parcelable

import znG8cUW5meW2gme355FW.NPF9koNeoXI8FfgIsU8o

/**
 * Every field has a default, so the class can be built with no arguments; inPoint starts at 0.
 */
@NPF9koNeoXI8FfgIsU8o
public data class CoverTemplateTransitionInfo(
    var transitionId: String = "",
    var packageId: String = "",
    var inPoint: Long = 0,
    var tag: String = ""
) : Parcelable
