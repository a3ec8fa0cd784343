/*
 * Parcelable pair of an image URL, empty by default, and optional snapshot JSON.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoverAiHistoryItem(
    var imageUrl: String = "",
    var snapshotJson: String? = null
) : Parcelable
