/*
 * Holds one cover template's remote details, its font list, and its local package and download
 * state, and carries them through a Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in exactly the same order, because the Parcel stores no field names. Adding or
 * reordering a field means changing both methods together.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import androidx.annotation.Keep

/**
 * Keep asks the code shrinker to leave this class and its members in place and unrenamed.
 */
@Keep
data class CoverTemplateBean(
    var id: String = "",
    var name: String = "",
    var coverUrl: String = "",
    var aspectRatio: String = "",
    var zipUrl: String = "",
    var isVip: String = "",
    var vipLevel: String = "",
    var category: Int = 0,
    var sort: Int = 0,
    var fonts: List<RalraZoBean>? = null,
    var uuid: String = "",
    var packageFileName: String = "",
    var packageLocalPath: String = "",
    var licLocalPath: String = "",
    var isDownloaded: Boolean = false,
    var downloadProgress: Int = 0
) : Parcelable {
    /**
     * Reads values in the same order writeToParcel writes them. The string fields are non-null in
     * Kotlin, so each readString() gets a value and the !! fails only on a Parcel written with
     * another layout.
     */
    companion object CREATOR : Parcelable.Creator<CoverTemplateBean> {
        override fun createFromParcel(parcel: Parcel): CoverTemplateBean {
            return CoverTemplateBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                // A zero flag means no font list was written
                parcel.readInt().let { hasFonts ->
                    if (hasFonts == 0) null else {
                        // For a list of two fonts the Parcel holds 1, then 2, then two font
                        // records. The count also presizes the ArrayList.
                        val count = parcel.readInt()
                        ArrayList<RalraZoBean>(count).apply {
                            repeat(count) {
                                add(RalraZoBean.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CoverTemplateBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(coverUrl)
        dest.writeString(aspectRatio)
        dest.writeString(zipUrl)
        dest.writeString(isVip)
        dest.writeString(vipLevel)
        dest.writeInt(category)
        dest.writeInt(sort)
        // The presence flag keeps null and an empty list apart: null writes only 0, while an empty
        // list writes 1 and then a count of 0.
        dest.writeInt(if (fonts == null) 0 else 1)
        if (fonts != null) {
            dest.writeInt(fonts!!.size)
            // Each font is written inline with no type tag, so the reader must call
            // RalraZoBean.CREATOR at this same position.
            fonts!!.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(uuid)
        dest.writeString(packageFileName)
        dest.writeString(packageLocalPath)
        dest.writeString(licLocalPath)
        // The Boolean is written as 1 or 0, and any nonzero value reads back as true.
        dest.writeInt(if (isDownloaded) 1 else 0)
        dest.writeInt(downloadProgress)
    }
}
