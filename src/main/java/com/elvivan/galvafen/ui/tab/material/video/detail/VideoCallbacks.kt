/*
 * Pairs a view callback that receives a saved file path with a presenter call that takes a video
 * URL and a target path.
 */
package com.elvivan.galvafen.ui.tab.material.video.detail

import mvp.MvpPresenter
import mvp.MvpView

class VideoCallbacks {
    interface SaveVideoCallback : MvpView {
        fun requestSaveVideoCallback(savedPath: String)
    }

    interface SaveVideoPresenter : MvpPresenter<SaveVideoCallback> {
        fun onVideoSaveResult(videoUrl: String, path: String)
    }
}
