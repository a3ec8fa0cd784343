/*
 * Carries a numeric status, a task status string and a list of CoverAiMakeBean sub-task entries
 * through a Parcel. writeToParcel and CREATOR.createFromParcel must stay mirror images: values go
 * in and come out in the same order, so editing one side alone shifts every later read.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcel
import android.os.Parcelable

data class QueryAiCoverBean(
    var status:Int? = null,
    var taskStatus:String? = null,
    var subTaskRespList:List<CoverAiMakeBean>? = null
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val currentStatus = status
        if (currentStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentStatus)
        }
        parcel.writeString(taskStatus)
        val currentList = subTaskRespList
        if (currentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentList.size)
            for (bean in currentList) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryAiCoverBean> {
        override fun createFromParcel(parcel: Parcel): QueryAiCoverBean {
            // A leading 0 means status was null and no int follows, so the second read happens
            // only when the flag is 1.
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val taskStatus = parcel.readString()
            var list: ArrayList<CoverAiMakeBean>? = null
            // A flag of 0 yields a null list rather than an empty one, so null and empty stay
            // distinct across the round trip.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(CoverAiMakeBean.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return QueryAiCoverBean(status, taskStatus, list)
        }

        override fun newArray(size: Int): Array<QueryAiCoverBean?> {
            return arrayOfNulls(size)
        }
    }


}
