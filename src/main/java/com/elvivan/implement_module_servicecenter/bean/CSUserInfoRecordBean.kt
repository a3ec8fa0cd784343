/*
 * Holds three optional strings describing a user-info record and makes them Parcelable so the bean
 * can pass between Android components in an Intent or Bundle.
 */
package com.elvivan.implement_module_servicecenter.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CSUserInfoRecordBean(
    var purpose: String? = null,
    var usageScenarios: String? = null,
    var infoType: String? = null,

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order purpose, usageScenarios, infoType, and createFromParcel
     * reads them back positionally in that same order, so reordering either side silently swaps
     * values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(purpose)
        out.writeString(usageScenarios)
        out.writeString(infoType)
    }

    companion object CREATOR : Parcelable.Creator<CSUserInfoRecordBean> {
        override fun createFromParcel(parcel: Parcel): CSUserInfoRecordBean {
            return CSUserInfoRecordBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CSUserInfoRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
