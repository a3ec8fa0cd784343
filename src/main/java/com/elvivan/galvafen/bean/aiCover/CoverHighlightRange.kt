/*
 * Holds the styling of one index range of cover text, passed between Android components as a
 * Parcelable.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A null font size means no size is set for the range.
 */
@Parcelize
data class CoverHighlightRange(
    var startIndex: Int = 0,
    var endIndex: Int = 0,
    var highlightColor: String = "#FFFF00", // 高亮颜色
    var highlightAlpha: Float = 1.0f, // 高亮透明度
    var highlightFontSize: Float? = null, // 高亮内容大小
    var isBold: Boolean = false,
    var hasStrikethrough: Boolean = false,
    var hasUnderline: Boolean = false
) : Parcelable
