/*
 * Holds a cover template's settings and nested lists (footage, captions, fonts, stickers,
 * transitions, video effects, timeline effects, aspect ratios) so they can be passed through an
 * Android Parcel. The private Parcel constructor reads values in exactly the order writeToParcel
 * writes them. Each nullable list is stored as a presence flag, then a size, then each element's
 * own record. The CREATOR companion builds instances through that constructor, so adding, removing
 * or reordering a property means changing the constructor's reads and writeToParcel's writes in
 * step.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep

/**
 * Keeps this class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class CoverTemplateConfigBean(
    var uuid: String = "",
    var name: String = "",
    var type: Int = 19,
    var duration: Long = 5000000,
    var aspectRatio: String = "3v4",
    var supportedAspectRatio: String = "3v4",
    var defaultAspectRatio: String = "3v4",
    var footageCount: Int = 0,
    var footageInfos: MutableList<CoverTemplateFootageInfo>? = null,
    var captionInfos: MutableList<CoverTemplateCaptionInfo>? = null,
    var fontInfos: MutableList<CoverTemplateFontInfo>? = null,
    var stickerInfos: MutableList<CoverTemplateStickerInfo>? = null,
    var transitionInfos: MutableList<CoverTemplateTransitionInfo>? = null,
    var videoFxInfos: MutableList<CoverTemplateVideoFxInfo>? = null,
    var timelineVideoFxInfos: MutableList<CoverTemplateTimelineVideoFxInfo>? = null,
    var packageFileName: String = "",
    var version: Int = 1,
    var minSdkVersion: String = "",
    var sdkVersion: String = "",
    var category: Int = 0,
    var cover: String = "",
    var platform: String = "",
    var description: String = "",
    var innerAssetTotalCount: Int = 0,
    var allAspectRatioInfos: MutableList<CoverTemplateAspectRatioInfo>? = null
): Parcelable{
    /**
     * Arguments are positional and must match the primary constructor's property order as well as
     * the write order. The !! on each readString is met because every String property is
     * non-nullable, so writeToParcel never writes a null string.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) {
            // A flag of 0 means the list was null when written, so null comes back as null rather
            // than as an empty list.
            null
        } else {
            // An empty list was written as flag 1 then size 0, so it reads back as an empty
            // ArrayList, not null.
            val count = parcel.readInt()
            ArrayList<CoverTemplateFootageInfo>(count).apply {
                for (i in 0 until count) {
                    // The element's CREATOR must consume exactly the bytes that the element's
                    // writeToParcel produced, or every later field in this record is read from the
                    // wrong offset.
                    add(CoverTemplateFootageInfo.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val count = parcel.readInt()
            ArrayList<CoverTemplateCaptionInfo>(count).apply {
                for (i in 0 until count) {
                    // parcelableCreator looks up the Parcelable creator for the reified type. It
                    // reads the same element format as a direct CREATOR call.
                    add(parcelableCreator<CoverTemplateCaptionInfo>().createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val count = parcel.readInt()
            ArrayList<CoverTemplateFontInfo>(count).apply {
                for (i in 0 until count) {
                    add(parcelableCreator<CoverTemplateFontInfo>().createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val count = parcel.readInt()
            ArrayList<CoverTemplateStickerInfo>(count).apply {
                for (i in 0 until count) {
                    add(CoverTemplateStickerInfo.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val count = parcel.readInt()
            ArrayList<CoverTemplateTransitionInfo>(count).apply {
                for (i in 0 until count) {
                    add(parcelableCreator<CoverTemplateTransitionInfo>().createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val count = parcel.readInt()
            ArrayList<CoverTemplateVideoFxInfo>(count).apply {
                for (i in 0 until count) {
                    add(parcelableCreator<CoverTemplateVideoFxInfo>().createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val count = parcel.readInt()
            ArrayList<CoverTemplateTimelineVideoFxInfo>(count).apply {
                for (i in 0 until count) {
                    add(parcelableCreator<CoverTemplateTimelineVideoFxInfo>().createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,  // sdkVersion of type String
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // This is the last value read, matching the last block written in writeToParcel.
            val count = parcel.readInt()
            ArrayList<CoverTemplateAspectRatioInfo>(count).apply {
                for (i in 0 until count) {
                    add(CoverTemplateAspectRatioInfo.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    /**
     * Writes scalars in declaration order, and writes each list in its flagged form.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(name)
        dest.writeInt(type)
        dest.writeLong(duration)
        dest.writeString(aspectRatio)
        dest.writeString(supportedAspectRatio)
        dest.writeString(defaultAspectRatio)
        dest.writeInt(footageCount)
        // The let block ends in forEach, which returns Unit (never null), so the elvis branch runs
        // only when the list itself is null. For example, a two-item list writes 1, 2 and then two
        // element records, while null writes a single 0.
        footageInfos?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            // Elements are written inline with the same flags rather than through writeParcelable,
            // so no class name is stored and the reader must already know each element type.
            list.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        captionInfos?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        fontInfos?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        stickerInfos?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        transitionInfos?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        videoFxInfos?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        timelineVideoFxInfos?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        dest.writeString(packageFileName)
        dest.writeInt(version)
        dest.writeString(minSdkVersion)
        // Must stay between minSdkVersion and category to match the constructor's read order.
        dest.writeString(sdkVersion)  // Write 'sdkVersion' as String
        dest.writeInt(category)
        dest.writeString(cover)
        dest.writeString(platform)
        dest.writeString(description)
        dest.writeInt(innerAssetTotalCount)
        // A null list here writes only 0, so the reader never tries to read a size.
        allAspectRatioInfos?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
    }


    /**
     * Returns 0 because no file descriptors are declared in the contents.
     */
    override fun describeContents(): Int {
       return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that Android's Parcel machinery
     * looks up to rebuild this class.
     */
    companion object CREATOR : Parcelable.Creator<CoverTemplateConfigBean> {
        override fun createFromParcel(parcel: Parcel): CoverTemplateConfigBean {
            return CoverTemplateConfigBean(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill in.
         */
        override fun newArray(size: Int): Array<CoverTemplateConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
