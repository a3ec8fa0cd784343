package com.elvivan.galvafen.ui.function.aiCocer.template

import com.meicam.sdk.NvsTimelineAnimatedSticker
import com.meicam.sdk.NvsTimelineCaption

/**
 * zValue is the key ZItemComparator sorts on; caption and sticker are both nullable.
 */
data class ZItem(val zValue: Float, val isCaption: Boolean, val caption: NvsTimelineCaption?, val sticker: NvsTimelineAnimatedSticker?)
