/*
 * Describes one sticker placed on a cover template's timeline and makes it Parcelable. The five
 * fields are written in declaration order and read back by position in that same order, so
 * writeToParcel and CREATOR must change together.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CoverTemplateStickerInfo(
    var stickerId: String = "",
    var packageId: String = "",
    var inPoint: Long = 0L,             // 贴纸在时间线的起始位置
    var outPoint: Long = 5000000L,      // 贴纸在时间线的结束位置
    var tag: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stickerId)
        dest.writeString(packageId)
        dest.writeLong(inPoint)
        dest.writeLong(outPoint)
        dest.writeString(tag)
    }

    companion object CREATOR : Parcelable.Creator<CoverTemplateStickerInfo> {
        override fun createFromParcel(parcel: Parcel): CoverTemplateStickerInfo {
            // Reads the two ids, inPoint, outPoint and tag in write order. Each !! throws only if
            // a string slot holds null, and writing non-null fields never stores one.
            return CoverTemplateStickerInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CoverTemplateStickerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
