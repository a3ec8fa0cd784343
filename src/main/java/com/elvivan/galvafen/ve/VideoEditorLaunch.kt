@file:JvmName("VideoEditorLaunch")

package com.elvivan.galvafen.ve

import android.content.Context
import com.elvivan.galvafen.ve.bean.AudioExtractionInfoBean
import com.elvivan.tici.ve.VideoEditingActivity

/**
 * This line opens the other line's full video editor (com.elvivan.tici.ve.VideoEditingActivity)
 * with the captions it extracted. Its caption beans are copied into the editor's bean type; the
 * times are passed on as they are (callers have already scaled them).
 */
fun VideoEditingActivity.launcher.startEditorWithLocalFlag(
    context: Context,
    videoPath: String?,
    captions: List<AudioExtractionInfoBean>?,
    isLocalVideo: Boolean
) {
    startWithParams(
        context,
        videoPath,
        captions?.map {
            com.elvivan.tici.ve.bean.AudioExtractionInfoBean(it.captionInPutPoint, it.captionOutPutPoint, it.captionText)
        },
        isLocalVideo
    )
}

/** Same as startEditorWithLocalFlag. */
fun VideoEditingActivity.launcher.start(
    context: Context,
    videoPath: String?,
    captions: List<AudioExtractionInfoBean>?,
    isLocalVideo: Boolean
) = startEditorWithLocalFlag(context, videoPath, captions, isLocalVideo)

/** Opens the editor for a video recorded in this app (not a local pick). */
fun VideoEditingActivity.launcher.startEditing(
    context: Context,
    videoPath: String?,
    captions: List<AudioExtractionInfoBean>?
) = startEditorWithLocalFlag(context, videoPath, captions, false)
