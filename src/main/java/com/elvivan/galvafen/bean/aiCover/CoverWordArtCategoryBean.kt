/*
 * Carries a word-art category id and name across Parcels; writeToParcel and CREATOR must keep the
 * same field order.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcel
import android.os.Parcelable

data class CoverWordArtCategoryBean(
    var id:Int = 0,
    var name:String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoverWordArtCategoryBean> {
        override fun createFromParcel(parcel: Parcel): CoverWordArtCategoryBean {
            // Reads id then name, mirroring writeToParcel; the !! holds because name is never null
            // when it is written.
            return CoverWordArtCategoryBean(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CoverWordArtCategoryBean?> {
            return arrayOfNulls(size)
        }
    }
}
