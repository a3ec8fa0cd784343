/*
 * Carries one account record through an Android Parcel, for example inside an Intent or Bundle.
 * writeToParcel writes all seven fields as strings in declaration order, and Creator reads them
 * back in that same order, so the two must change together. The platform finds the reader through
 * the CREATOR field.
 */
package com.elvivan.lib_login.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 账号信息
 */
@Keep
data class AccountInfoBean(
    val id: String,
    val userId: String,
    val accountType: String,
    val accountNo: String,
    val nickName: String?,
    val createDate: String,
    val headImgUrl: String?,
): Parcelable {

    override fun describeContents(): Int {  //内容描述(默认0)
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {   //写入parcel
        // This order must match createFromParcel. nickName and headImgUrl may be written as null
        // and are read back without a non-null assertion.
        out.writeString(id)
        out.writeString(userId)
        out.writeString(accountType)
        out.writeString(accountNo)
        out.writeString(nickName)
        out.writeString(createDate)
        out.writeString(headImgUrl)
    }

    /**
     * Each readString call takes the next value, so the reads follow the order of writeToParcel.
     */
    class Creator : Parcelable.Creator<AccountInfoBean> {    //从Parcel创建实例
        override fun createFromParcel(parcel: Parcel): AccountInfoBean {
            //参数按写入parcel的次序读出
            return AccountInfoBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfoBean> = Creator()
    }

}
