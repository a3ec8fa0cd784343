package norvaNor

import mvp.MvpPresenter

/** The downloads [DownloadPresenter] offers. A null or empty target path picks a default one. */
interface DownloadPresenterContract<V : DownloadView> : MvpPresenter<V> {
    fun downloadImage(imgUrl: String?, isCommon: Boolean, imgPath: String?)

    fun downloadAudio(audioUrl: String?, audioPath: String?)

    fun downloadFaceVideo(videoUrl: String?, faceVideoPath: String?)

    fun downloadVideoByType(
        videoUrl: String?,
        videoPath: String?,
        isCommon: Boolean,
        moduleId: Long,
        pageId: Long,
        downloadType: Int
    )
}
