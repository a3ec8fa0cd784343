/*
 * Same fields as ZItem, but a separate type with its own comparator,
 * ZItemCopyDescendingComparator.
 */
package com.elvivan.galvafen.ui.function.aiCocer.save

import com.meicam.sdk.NvsTimelineAnimatedSticker
import com.meicam.sdk.NvsTimelineCaption

internal data class ZItemCopy(
    val zValue: Float,
    val isCaption: Boolean,
    val caption: NvsTimelineCaption?,
    val sticker: NvsTimelineAnimatedSticker?
)
