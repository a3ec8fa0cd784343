package com.elvivan.galvafen.ui.function.aiCocer.template

import com.meicam.sdk.NvsTimelineAnimatedSticker
import com.meicam.sdk.NvsTimelineCaption

// 辅助类：存储字幕或贴纸实体及其Z值
data class ZItem(
  val zValue: Float,
  val isCaption: Boolean,
  val caption: NvsTimelineCaption?,
  val sticker: NvsTimelineAnimatedSticker?
)
