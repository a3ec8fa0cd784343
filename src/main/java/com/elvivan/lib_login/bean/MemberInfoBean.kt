/*
 * Carries one membership benefit record through an Android Parcel. writeToParcel writes the ten
 * fields in declaration order, and Creator.createFromParcel reads them in exactly that sequence.
 * Adding or reordering a field means editing both methods, and CREATOR exposes the reader to the
 * platform.
 */
package com.elvivan.lib_login.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep as ControlBundle

/**
 * ControlBundle is the androidx Keep annotation under an import alias, so code shrinking keeps
 * this class.
 */
@ControlBundle
data class MemberInfoBean(
    val memberId: String,       //权益ID
    val memberName: String,     //权益名称
    val memberIcon: String?,    //权益图标
    val memberWeight: Int,      //权益排序权重
    val startDate: String?,     //开始时间
    val expireDate: String?,    //到期时间
    val graceDate: String?,     //宽限截至时间
    val lifelongFlag: Boolean,  //是否终身会员
    val skuId: String,          //商品ID
    val skuName: String,        //商品名称
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(memberId)
        out.writeString(memberName)
        out.writeString(memberIcon)
        out.writeInt(memberWeight)
        out.writeString(startDate)
        out.writeString(expireDate)
        out.writeString(graceDate)
        // The flag is sent as an int, with true as 1 and false as 0. The reader turns any nonzero
        // int back into true.
        out.writeInt(if (lifelongFlag) 1 else 0)
        out.writeString(skuId)
        out.writeString(skuName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MemberInfoBean> {
        override fun createFromParcel(parcel: Parcel): MemberInfoBean {
            // Non-null fields are asserted with !!, while memberIcon and the three dates stay
            // nullable. memberWeight and the flag are read with readInt, in the same positions
            // they were written.
            return MemberInfoBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MemberInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberInfoBean> = Creator()
    }
}
