/*
 * Writes an AI cover-making result to an Android Parcel and rebuilds it field by field.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order, since
 * a Parcel holds no field names. Each list is stored as a count followed by each element's own
 * parcel record. The static CREATOR exposes the Creator to Android's Parcelable machinery.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import androidx.annotation.Keep

/**
 * AI 做图结果。
 */
@Keep
data class CoverAiMakeBean(
    var result: String? = null,
    var isError: Boolean = false,
    var templateId: Long? = null,
    var textElements: List<CoverTextElementBean>? = null,
    var wordArtElements: List<CoverWordArtBean>? = null,
    var snapshotJson: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(result)
        out.writeInt(if (isError) 1 else 0)
        // Nullable fields are prefixed with a presence flag (0 = null, 1 = present)
        val templateId = templateId
        if (templateId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(templateId)
        }
        val textElements = textElements
        if (textElements == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes before the elements so the reader knows how many records to read.
            // For example, two text elements are written as 1, 2, then two element records.
            out.writeInt(textElements.size)
            for (bean in textElements) {
                bean.writeToParcel(out, flags)
            }
        }
        val wordArtElements = wordArtElements
        if (wordArtElements == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(wordArtElements.size)
            for (bean in wordArtElements) {
                bean.writeToParcel(out, flags)
            }
        }
        out.writeString(snapshotJson)
    }

    class Creator : Parcelable.Creator<CoverAiMakeBean> {
        override fun createFromParcel(parcel: Parcel): CoverAiMakeBean {
            val result = parcel.readString()
            // Any nonzero value reads as true, which matches the 1 written for true.
            val isError = parcel.readInt() != 0
            val templateId = if (parcel.readInt() == 0) null else parcel.readLong()
            val textElements = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<CoverTextElementBean>(size).apply {
                    repeat(size) { add(CoverTextElementBean.CREATOR.createFromParcel(parcel)) }
                }
            }
            val wordArtElements = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<CoverWordArtBean>(size).apply {
                    // parcelableCreator returns the creator generated by kotlinx.parcelize for
                    // CoverWordArtBean.
                    repeat(size) { add(parcelableCreator<CoverWordArtBean>().createFromParcel(parcel)) }
                }
            }
            val snapshotJson = parcel.readString()
            return CoverAiMakeBean(result, isError, templateId, textElements, wordArtElements, snapshotJson)
        }

        override fun newArray(size: Int): Array<CoverAiMakeBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoverAiMakeBean> = Creator()
    }
}
