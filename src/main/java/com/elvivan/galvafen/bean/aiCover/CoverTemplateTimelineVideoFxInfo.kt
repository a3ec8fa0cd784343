package com.elvivan.galvafen.bean.aiCover

import android.os.Parcelable

import znG8cUW5meW2gme355FW.NPF9koNeoXI8FfgIsU8o

/**
 * Every field defaults to an empty string, so the class can be built with no arguments.
 */
@NPF9koNeoXI8FfgIsU8o
public data class CoverTemplateTimelineVideoFxInfo(
    var fxId: String = "",
    var packageId: String = "",
    var tag: String = ""
) : Parcelable
