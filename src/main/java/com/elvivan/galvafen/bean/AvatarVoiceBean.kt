/*
 * Holds one voice record with its name, media URLs, source, status and creation date, and turns it
 * into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel depend on the same
 * field order, so any field added or moved must change both together.
 */
package com.elvivan.galvafen.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AvatarVoiceBean(
    var id:String? = null,
    var name:String? = null,
    var voiceUrl:String? = null,
    var coverUrl:String? = null,
    var source:Int? = null,
    var status:Int? = null,
    var createDate:String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order is the four strings, then source, then status, then createDate, and the
     * reader relies on exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(voiceUrl)
        dest.writeString(coverUrl)
        // nullable ints are written as a presence flag followed by the value
        if (source == null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(source!!)
        }
        if (status == null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(status!!)
        }
        dest.writeString(createDate)
    }

    companion object  {
        @JvmField
        val CREATOR: Parcelable.Creator<AvatarVoiceBean> = object : Parcelable.Creator<AvatarVoiceBean> {
            // A null source reads back from a lone 0, while source 5 reads back from 1 then 5.
            override fun createFromParcel(parcel: Parcel) = AvatarVoiceBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),

            )

            // The array comes back filled with nulls for the caller to populate.
            override fun newArray(size: Int): Array<AvatarVoiceBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
