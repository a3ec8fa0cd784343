/*
 * Mutable Parcelable history entry whose parcel code @Parcelize generates; every field has a
 * default.
 */
package com.elvivan.galvafen.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiWordsHistoryBean(
    var id: String = "",
    var aiOutput: String = "",
    var createDate: String = "",
    var functionId: Int = 9066,
    var accountPositions: String = ""
) : Parcelable {
    /**
     * Returning 0 declares that no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
