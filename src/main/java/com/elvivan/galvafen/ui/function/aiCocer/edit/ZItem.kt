/*
 * Holds one element for z-sorting: its zValue, a caption flag, and nullable Meicam caption and
 * sticker references.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit

import com.meicam.sdk.NvsTimelineAnimatedSticker
import com.meicam.sdk.NvsTimelineCaption

data class ZItem(
    val zValue: Float,
    val isCaption: Boolean,
    val caption: NvsTimelineCaption?,
    val sticker: NvsTimelineAnimatedSticker?
)
