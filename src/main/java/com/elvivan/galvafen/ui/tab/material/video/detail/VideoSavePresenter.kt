/*
 * Downloads a video from a URL to a local path with RxHttp and reports the outcome to the view.
 * The download stream is composed with the view, bound to the view's lifecycle owner and then
 * subscribed. On success the view gets its save callback, and any error goes to ErrorConsumer,
 * which shows a red toast.
 */
package com.elvivan.galvafen.ui.tab.material.video.detail

import app.net.ErrorMapper
import io.reactivex.functions.Consumer
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import lifecycle.RequestConverter
import mvp.MvpPresenter2
import request.ApiRequestHelper
import app.cover2.ToastHelper

class VideoSavePresenter @Inject constructor() : MvpPresenter2<VideoCallbacks.SaveVideoCallback>(),
    VideoCallbacks.SaveVideoPresenter {
    // Downloads the video to savePath and tells the view once the file is saved.
    override fun onVideoSaveResult(videoUrl: String, savePath: String) {
        RequestConverter.bindLifecycle(
            ApiRequestHelper.compose(
                RxHttp.get(videoUrl).toDownloadObservable(savePath),
                view
            ),
            view.bindLifecycleOwner()
        )
            .subscribe(
                { view.requestSaveVideoCallback(savePath) },
                ErrorConsumer
            )
    }

    /**
     * A single stateless object is shared by every subscription.
     */
    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            reportError(t)
        }

        fun reportError(t: Throwable) {
            // The throwable is turned into text by ErrorMapper before the toast is shown.
            ToastHelper.showRedInfoToast(ErrorMapper.toMessage(t))
        }
    }
}
