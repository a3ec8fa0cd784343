/*
 * Holds one aspect-ratio variant of a cover template (ratio string, duration, footage count, seven
 * optional lists of footage, caption, font, sticker, transition, video effect and timeline effect
 * entries, and an inner asset count) and makes it Parcelable so it can be passed between Android
 * components. writeToParcel lays the fields out in a fixed order, and Creator.createFromParcel
 * reads them back in exactly that order, so the two must always be changed together. Each list
 * item writes itself with its own writeToParcel and is read back through that item type's CREATOR
 * or parcelize's parcelableCreator.
 */
package com.elvivan.galvafen.bean.aiCover

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, so the
 * framework can still find CREATOR.
 */
@Keep
data class CoverTemplateAspectRatioInfo(
    var aspectRatio: String = "3v4",
    var duration: Long = 5000000L,
    var footageCount: Int = 0,
    var footageInfos: List<CoverTemplateFootageInfo>? = null,
    var captionInfos: List<CoverTemplateCaptionInfo>? = null,
    var fontInfos: List<CoverTemplateFontInfo>? = null,
    var stickerInfos: List<CoverTemplateStickerInfo>? = null,
    var transitionInfos: List<CoverTemplateTransitionInfo>? = null,
    var videoFxInfos: List<CoverTemplateVideoFxInfo>? = null,
    var timelineVideoFxInfos: List<CoverTemplateTimelineVideoFxInfo>? = null,
    var innerAssetCount: Int = 0
) : Parcelable {

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where the Parcelable framework looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CoverTemplateAspectRatioInfo> = Creator()
    }

    class Creator : Parcelable.Creator<CoverTemplateAspectRatioInfo> {
        // Each nullable list is read as a presence flag, then its size and items.
        override fun createFromParcel(parcel: Parcel): CoverTemplateAspectRatioInfo {
            // aspectRatio is non-null, so the writer always writes a real string; the !! throws
            // only if the parcel was written by some other layout.
            return CoverTemplateAspectRatioInfo(
                aspectRatio = parcel.readString()!!,
                duration = parcel.readLong(),
                footageCount = parcel.readInt(),
                footageInfos = if (parcel.readInt()==0) null else parcel.readInt().let { size -> ArrayList<CoverTemplateFootageInfo>(size).apply { for (i in 0 until size) add(CoverTemplateFootageInfo.CREATOR.createFromParcel(parcel)) } },
                captionInfos = if (parcel.readInt()==0) null else parcel.readInt().let { size -> ArrayList<CoverTemplateCaptionInfo>(size).apply { for (i in 0 until size) add(parcelableCreator<CoverTemplateCaptionInfo>().createFromParcel(parcel)) } },
                fontInfos = if (parcel.readInt()==0) null else parcel.readInt().let { size -> ArrayList<CoverTemplateFontInfo>(size).apply { for (i in 0 until size) add(parcelableCreator<CoverTemplateFontInfo>().createFromParcel(parcel)) } },
                stickerInfos = if (parcel.readInt()==0) null else parcel.readInt().let { size -> ArrayList<CoverTemplateStickerInfo>(size).apply { for (i in 0 until size) add(CoverTemplateStickerInfo.CREATOR.createFromParcel(parcel)) } },
                transitionInfos = if (parcel.readInt()==0) null else parcel.readInt().let { size -> ArrayList<CoverTemplateTransitionInfo>(size).apply { for (i in 0 until size) add(parcelableCreator<CoverTemplateTransitionInfo>().createFromParcel(parcel)) } },
                videoFxInfos = if (parcel.readInt()==0) null else parcel.readInt().let { size -> ArrayList<CoverTemplateVideoFxInfo>(size).apply { for (i in 0 until size) add(parcelableCreator<CoverTemplateVideoFxInfo>().createFromParcel(parcel)) } },
                timelineVideoFxInfos = if (parcel.readInt()==0) null else parcel.readInt().let { size -> ArrayList<CoverTemplateTimelineVideoFxInfo>(size).apply { for (i in 0 until size) add(parcelableCreator<CoverTemplateTimelineVideoFxInfo>().createFromParcel(parcel)) } },
                innerAssetCount = parcel.readInt()
            )
        }

        /**
         * Lets the framework allocate typed arrays; the slots stay null until it fills them.
         */
        override fun newArray(size: Int): Array<CoverTemplateAspectRatioInfo?> = arrayOfNulls(size)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    // Each nullable list is written as a presence flag, then its size and items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aspectRatio)
        parcel.writeLong(duration)
        // footageCount is stored on its own and is not derived from footageInfos' size; nothing
        // here keeps the two equal.
        parcel.writeInt(footageCount)
        // For example, null writes just 0, an empty list writes 1 and 0 and reads back as an empty
        // ArrayList, and a two-item list writes 1, 2, then both items in order.
        if (footageInfos == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(footageInfos!!.size); footageInfos!!.forEach { it.writeToParcel(parcel, flags) } }
        if (captionInfos == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(captionInfos!!.size); captionInfos!!.forEach { it.writeToParcel(parcel, flags) } }
        if (fontInfos == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(fontInfos!!.size); fontInfos!!.forEach { it.writeToParcel(parcel, flags) } }
        if (stickerInfos == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(stickerInfos!!.size); stickerInfos!!.forEach { it.writeToParcel(parcel, flags) } }
        if (transitionInfos == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(transitionInfos!!.size); transitionInfos!!.forEach { it.writeToParcel(parcel, flags) } }
        if (videoFxInfos == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(videoFxInfos!!.size); videoFxInfos!!.forEach { it.writeToParcel(parcel, flags) } }
        if (timelineVideoFxInfos == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(timelineVideoFxInfos!!.size); timelineVideoFxInfos!!.forEach { it.writeToParcel(parcel, flags) } }
        // Written last to match the final read in createFromParcel; inserting a field anywhere
        // else requires the same move on the read side.
        parcel.writeInt(innerAssetCount)
    }
}
