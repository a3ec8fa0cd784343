/*
 * Holds one timed caption segment that can be passed as a Parcelable; Gson reads its start, end
 * and text from the caption keys or from the begin_time, end_time and text alternates.
 */
package com.elvivan.galvafen.ve.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AudioExtractionInfoBean(
    @SerializedName(value = "captionInPutPoint", alternate = ["begin_time","beginTime"])
    var captionInPutPoint : Long = 0L,
    @SerializedName(value = "captionOutPutPoint", alternate = ["end_time","endTime"])
    var captionOutPutPoint : Long = 0L,
    @SerializedName(value = "captionText", alternate = ["text"])
    var captionText : String = "",
) : Parcelable
