package norvaNor

import mvp.MvpView

/** View of [DownloadPresenter]: told when a download starts, how it progresses and how it ends. */
interface DownloadView : MvpView {
    fun startDownload()

    fun onProgress(progress: Int)

    /** [path] is the saved file; [type] is 1 for a video, 2 for an image, 3 for an audio file. */
    fun downloadSuccess(path: String, type: Int)

    fun downloadFailed()
}
