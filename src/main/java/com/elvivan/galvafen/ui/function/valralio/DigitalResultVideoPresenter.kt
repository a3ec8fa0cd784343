package com.elvivan.galvafen.ui.function.valralio

import app.cover2.PictureUploader
import com.elvivan.galvafen.ve.bean.AudioExtractionInfoBean
import lifecycle.RequestConverter
import mvp.MvpPresenter2
import rxhttp.wrapper.param.RxHttp
import app.cover2.UploadCallback
import javax.inject.Inject

/**
 * Extracts the captions of a finished digital-human video from its audio track: the audio file is
 * uploaded, then /open/galvafen/task/audio/extract/captions turns it into timed captions.
 */
class DigitalResultVideoPresenter @Inject constructor() : MvpPresenter2<CaptionView>() {

    /**
     * Every path ends in exactly one requestCaptionSuccess call; an empty audioPath, a failed
     * upload or a failed request report null captions.
     */
    fun requestCaption(videoPath: String, audioPath: String, tid: String) {
        if (audioPath.isEmpty()) {
            view.requestCaptionSuccess(null, videoPath)
            return
        }
        PictureUploader.uploadImage(audioPath, object : UploadCallback {
            override fun onSuccess(url: String) {
                val request = RxHttp.postJson("/open/galvafen/task/audio/extract/captions")
                    .add("audioUrl", url)
                    .add("functionId", 9004)
                    .toObservableResponseList(AudioExtractionInfoBean::class.java)
                RequestConverter.autoDispose(request, view.bindLifecycleOwner())
                    .subscribe({ view.requestCaptionSuccess(it, videoPath) },
                        { view.requestCaptionSuccess(null, videoPath) })
            }

            override fun onFailure(errorMessage: String?) {
                view.requestCaptionSuccess(null, videoPath)
            }
        })
    }
}
