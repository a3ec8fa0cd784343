package com.leo.picture.lib.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A picked picture or video as the app's picker hands it on (see picker.SelectionModel): path is
 * the file to use - the crop result when the picture was cropped - and realPath the picked file.
 * description is the text the user gave with the picture ("" when none).
 */
@Parcelize
data class LocalMedia(
    var id: Long = 0,
    var path: String = "",
    var realPath: String? = null,
    var cutPath: String? = null,
    var isCut: Boolean = false,
    var mimeType: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var duration: Long = 0,
    var description: String = "",
) : Parcelable {

    /** The crop result when there is one, else the picked file. */
    val availablePath: String
        get() = if (isCut && !cutPath.isNullOrEmpty()) cutPath!! else path

    companion object {
        /** From a result of the served picture selector (PictureSelector v2). */
        @JvmStatic
        fun from(media: com.luck.picture.lib.entity.LocalMedia): LocalMedia = LocalMedia(
            id = media.id,
            path = media.cutPath?.takeIf { media.isCut && it.isNotEmpty() }
                ?: media.realPath?.takeIf { it.isNotEmpty() } ?: media.path,
            realPath = media.realPath,
            cutPath = media.cutPath,
            isCut = media.isCut,
            mimeType = media.mimeType,
            width = media.width,
            height = media.height,
            duration = media.duration,
        )
    }
}
