/*
 * Holds one cover-template font family name as a Parcelable.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CoverTemplateFontInfo(
    var fontFamily: String = "" // 文本字体
) :
    Parcelable
