/*
 * Groups history items under an optional date string; @Parcelize generates its Parcelable
 * implementation.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoverAiHistoryBean(
    var date: String? = null,
    var images: List<CoverAiHistoryItem>? = null,
) : Parcelable
