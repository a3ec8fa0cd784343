package com.elvivan.galvafen.ui.function.valralio

import com.elvivan.galvafen.ve.bean.AudioExtractionInfoBean
import mvp.MvpView

/**
 * View of the caption extraction run before a finished digital-human video goes to one-click
 * editing (DigitalResultVideoViewActivity).
 */
interface CaptionView : MvpView {
    /** captions is null when the upload or the extraction failed; videoPath is passed back as given. */
    fun requestCaptionSuccess(captionInfoBeans: List<AudioExtractionInfoBean>?, videoPath: String)
}
