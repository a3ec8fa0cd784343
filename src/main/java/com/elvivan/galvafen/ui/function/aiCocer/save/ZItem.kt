/*
 * Wraps a timeline caption or animated sticker with its z value, flagged by isCaption, for
 * ordering.
 */
package com.elvivan.galvafen.ui.function.aiCocer.save

import com.meicam.sdk.NvsTimelineAnimatedSticker
import com.meicam.sdk.NvsTimelineCaption

internal data class ZItem(
    val zValue: Float,
    val isCaption: Boolean,
    val caption: NvsTimelineCaption?,
    val sticker: NvsTimelineAnimatedSticker?
)
