/*
 * Carries one template footage clip's timing and track placement and lets it cross Android Parcel
 * boundaries. writeToParcel writes the twelve fields in declaration order, and
 * CREATOR.createFromParcel reads them back by position into the primary constructor, so the two
 * sequences must stay in step and any added or reordered field has to change both.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CoverTemplateFootageInfo(
    var footageId: String = "",
    var footageName: String = "",
    var type: String = "videoImage",
    var duration: Long = 5000000L,
    var inPoint: Long = 0L,             // 片段在时间线的起始位置
    var outPoint: Long = 5000000L,      // 片段在时间线的结束位置
    var trimIn: Long = 0L,              // 选中视频在整个视频的起始位置
    var trimOut: Long = 5000000L,       // 选中视频在整个视频的结束位置
    var trackIndex: Int = 0,            // 素材所在的轨道
    var clipIndex: Int = 0,             // 轨道中片段的顺序
    var tag: String = "",
    var canReplace: Boolean = true
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(footageId)
        dest.writeString(footageName)
        dest.writeString(type)
        dest.writeLong(duration)
        dest.writeLong(inPoint)
        dest.writeLong(outPoint)
        dest.writeLong(trimIn)
        dest.writeLong(trimOut)
        dest.writeInt(trackIndex)
        dest.writeInt(clipIndex)
        dest.writeString(tag)
        // canReplace is sent as an int (true gives 1, false gives 0), and the reader maps any
        // nonzero value back to true.
        dest.writeInt(if (canReplace) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CoverTemplateFootageInfo> {
        override fun createFromParcel(parcel: Parcel): CoverTemplateFootageInfo {
            // Arguments are positional and follow constructor order. Each !! throws if a string
            // slot reads back null, which writeToParcel does not produce because every String
            // field is non-null.
            return CoverTemplateFootageInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CoverTemplateFootageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
