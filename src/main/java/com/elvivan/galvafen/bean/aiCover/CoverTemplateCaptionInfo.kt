/*
 * Carries one caption's replacement data for a cover template (text, font, timeline span and
 * optional style) as a Parcelable.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * With all defaults, a caption spans inPoint 0 to outPoint 5000000, and every style field starts
 * as null rather than a value.
 */
@Parcelize
data class CoverTemplateCaptionInfo(
    var replaceId: String = "", // 替换组件ID
    var text: String = "", // 文本内容
    var font: String = "", // 字体
    var inPoint: Long = 0, // 素材在时间线上的起始时间点
    var outPoint: Long = 5000000, // 素材在时间线上的结束时间点
    var tag: String = "", // 标识
    var packageId: String = "", // 素材包id
    // 样式
    // 字粗
    var fontBold: Boolean? = null,
    // 字体粗细
    var fontWeight: Int? = null,
    // 字斜
    var fontItalic: Boolean? = null,
    // 字下划
    var fontUnderline: Boolean? = null,
    // 文本内容区域宽高
    var width: Float? = null,
    var height: Float? = null,
) : Parcelable
