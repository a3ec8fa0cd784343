/*
 * Turns one digital-human entry into a list item whose view type is read from localItemType, and
 * hand-writes its Parcel layout. writeToParcel writes the fields in a fixed order.
 * Creator.createFromParcel reads them back in that same order through the constructor's positional
 * arguments, so the two must always change together. The companion holds the two item-type values
 * and CREATOR.
 */
package com.elvivan.galvafen.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import androidx.annotation.Keep

/**
 * 数字人 AvatarBean
 */
@Keep
data class AvatarBean(
    var id: String? = null,
    var name: String? = null,
    var coverUrl: String? = null,
    var videoUrl: String? = null,
    var cusVideoUrl: String? = null,
    var sceneTags: List<String>? = null,
    var sort: Int? = null,
    var status: Int? = null,
    var source: Int? = null,
    var categoryId: String? = null,
    var voiceId: String? = null,
    var voice: AvatarVoiceBean? = null,
    var createDate: String? = null,
    var freeCount: Int? = null,
    var usedFreeCount: Int? = null,
    var popupFlag: Boolean? = null,

    var localItemType: Int = TYPE_AVATAR  // 默认认为是数字人
) : MultiItemEntity, Parcelable {

    /**
     * Reads the mutable localItemType instead of a constant, so one adapter can show TYPE_AVATAR
     * and TYPE_CREATE rows built from the same class.
     */
    override val itemType: Int
        get() = localItemType

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(coverUrl)
        parcel.writeString(videoUrl)
        parcel.writeString(cusVideoUrl)
        // A null list is written with length -1 and createStringArrayList reads it back as null; a
        // non-null list comes back as an ArrayList.
        parcel.writeStringList(sceneTags)
        // Each nullable Int is written as a flag and then the value: sort = 5 writes 1 then 5,
        // while null writes only 0. The reader reads the value only after it sees a flag of 1.
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort!!)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        if (source == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(source!!)
        }
        parcel.writeString(categoryId)
        parcel.writeString(voiceId)
        if (voice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The voice's fields are written inline into this parcel, and the reader hands the
            // same parcel to AvatarVoiceBean.CREATOR, so that class's writer and reader must match
            // each other.
            voice!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(createDate)
        if (freeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(freeCount!!)
        }
        if (usedFreeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(usedFreeCount!!)
        }
        if (popupFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // true writes 1, 1; false writes 1, 0; null writes 0. The reader treats any nonzero
            // value as true.
            parcel.writeInt(if (popupFlag!!) 1 else 0)
        }
        // Non-null, so it is written last with no flag, matching the final constructor argument.
        parcel.writeInt(localItemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AvatarBean> {
        // Reads the fields in the order written by writeToParcel; nullable values carry a 0/1 presence flag
        override fun createFromParcel(parcel: Parcel): AvatarBean {
            // Kotlin evaluates arguments left to right, which keeps the reads in step with the
            // write order. Moving any constructor property shifts every later read.
            return AvatarBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.let { p -> if (p.readInt() == 0) null else p.readInt() },
                parcel.let { p -> if (p.readInt() == 0) null else p.readInt() },
                parcel.let { p -> if (p.readInt() == 0) null else p.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.let { p -> if (p.readInt() == 0) null else AvatarVoiceBean.CREATOR.createFromParcel(p) },
                parcel.readString(),
                parcel.let { p -> if (p.readInt() == 0) null else p.readInt() },
                parcel.let { p -> if (p.readInt() == 0) null else p.readInt() },
                parcel.let { p -> if (p.readInt() == 0) null else p.readInt() != 0 },
                parcel.readInt()
            )
        }

        /**
         * Fills the array with nulls; the Parcel fills in the elements when it reads typed arrays.
         */
        override fun newArray(size: Int): Array<AvatarBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val TYPE_CREATE = 1
        const val TYPE_AVATAR = 0

        @JvmField
        val CREATOR: Parcelable.Creator<AvatarBean> = Creator()
    }

}
