package com.elvivan.tici.ve.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 音频提取信息bean
 * */
@SuppressLint("ParcelCreator")
@Parcelize
data class AudioExtractionInfoBean(
        @SerializedName("begin_time")
        var captionInPutPoint: Long = 0,
        @SerializedName("end_time")
        var captionOutPutPoint: Long = 0,
        @SerializedName("text")
        var captionText: String = ""
) : Parcelable
