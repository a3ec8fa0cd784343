/*
 * Holds one face-template list item that Gson fills from JSON and that Android components pass to
 * each other as a Parcelable. The Gson annotations let coverImage and templateId come from either
 * of two JSON keys. writeToParcel and the nested Creator must handle the fields in the same order
 * for an item to be rebuilt correctly.
 */
package com.elvivan.module.bean

import android.os.Parcel
import android.os.Parcelable
import com.smart.adapter.interf.SmartFragmentTypeExEntity
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiFaceListBean(
    var id: String = "",
    var name: String = "",
    var content: String = "",
    @SerializedName(alternate = ["coverUrl"], value = "coverImage")
    var coverImage: String = "",
    var materialUrl: String = "",
    var subplot: String = "",
    @SerializedName(alternate = ["middleTemplateId"], value = "templateId")
    var templateId: String = "",
    var materialId: String = "",
    var functionId: String = "",
    var routePath: String? = null,
    var tags : String? = "",
    var wide: Int = 0,
    var height: Int = 0,
    var isVip:Int = 0,
    var vipLevel: String = "",
):SmartFragmentTypeExEntity(),Parcelable{
    override fun getFragmentType(): Int {
        return 0
    }

    /**
     * Only isVip equal to 1 counts as VIP, so 0, 2 or any other value returns false.
     */
    fun isVipMaterial():Boolean{
        if(isVip == 1){
            return true
        }
        return false
    }

    /**
     * Writes the fields in constructor order, in the exact sequence that createFromParcel reads
     * them, so any field added or moved here must change there too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(content)
        parcel.writeString(coverImage)
        parcel.writeString(materialUrl)
        parcel.writeString(subplot)
        parcel.writeString(templateId)
        parcel.writeString(materialId)
        parcel.writeString(functionId)
        parcel.writeString(routePath)
        parcel.writeString(tags)
        parcel.writeInt(wide)
        parcel.writeInt(height)
        parcel.writeInt(isVip)
        parcel.writeString(vipLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AiFaceListBean> {
        override fun createFromParcel(parcel: Parcel): AiFaceListBean {
            // The arguments are positional, so each read must line up with its matching write. The
            // !! reads throw if a null string was written, so only routePath and tags can come
            // back null.
            return AiFaceListBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AiFaceListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiFaceListBean> = Creator()
    }
}
