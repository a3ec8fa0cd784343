/*
 * Carries one font item's metadata, download links and download/selection flags, and makes it
 * Parcelable. writeToParcel writes all fourteen fields in a fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcel

import androidx.annotation.Keep

@Keep
data class RalraZoBean(
    var id: Long = 0,//字体ID
    var name: String = "",//字体名称
    var coverUrl: String = "",
    var zipUrl: String = "",
    var url: String = "",
    var isVip: Int = 0,
    var vipLevel: String = "",
    var categoryId: Int = 0,
    var sort: Int = 0,
    var coverImageResId: Int = 0,
    var fontDesPath: String = "",
    var isDownloaded: Boolean = false,
    var isChecked: Boolean = false,
    var isDownloading: Boolean = false,
) : android.os.Parcelable {
    /**
     * Prefers zipUrl and falls back to url only when zipUrl is empty.
     */
    fun getDownloadUrl(): String {
        return if (zipUrl.isNotEmpty()) {
            zipUrl
        } else {
            url
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field
     * means changing both, or values land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(coverUrl)
        dest.writeString(zipUrl)
        dest.writeString(url)
        dest.writeInt(isVip)
        dest.writeString(vipLevel)
        dest.writeInt(categoryId)
        dest.writeInt(sort)
        dest.writeInt(coverImageResId)
        dest.writeString(fontDesPath)
        // Booleans travel as ints 1 or 0, and the constructor treats any nonzero int as true.
        dest.writeInt(if (isDownloaded) 1 else 0)
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeInt(if (isDownloading) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR, the static field the Parcelable framework looks up to
     * rebuild instances.
     */
    companion object CREATOR : android.os.Parcelable.Creator<RalraZoBean> {
        override fun createFromParcel(parcel: Parcel): RalraZoBean {
            return RalraZoBean(parcel)
        }

        override fun newArray(size: Int): Array<RalraZoBean?> {
            return arrayOfNulls(size)
        }
    }
}
