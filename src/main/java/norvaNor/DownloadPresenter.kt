/*
 * Downloads images, audio and videos over HTTP to local files and reports each stage to the
 * attached view. Each method rejects a null or empty URL with downloadFailed; otherwise it calls
 * startDownload, picks a save path (the caller's path if non-empty, else a generated name under a
 * storage directory) and deletes any file already there. RxHttp then streams the body to that
 * path, sending progress to onProgress on the main thread, with the subscription bound to the
 * view's lifecycle owner. Completion calls downloadSuccess with the result and a code (2 for
 * images, 3 for audio, 1 for both video methods) or downloadFailed on error.
 */
package norvaNor

import mvp.MvpPresenter2

import NorveTia.StoragePaths

import lifecycle.bindLifecycle

import rxhttp.wrapper.param.RxHttp

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.AppUtils

import java.net.URLDecoder

import util.DateUtil
import com.blankj.utilcode.util.FileUtils

open class DownloadPresenter<V: DownloadView> : MvpPresenter2<V>(),
    DownloadPresenterContract<V> {
    override fun downloadImage(imgUrl: String?, isCommon: Boolean, imgPath: String?) {
        if (imgUrl.isNullOrEmpty()) {
            mvpView.downloadFailed()
            return
        }
        mvpView.startDownload()
        // Falls back to ".jpg" when no extension is derived from the URL.
        val ext = StoragePaths.getUrlExtensionWithDot(imgUrl).let { if (it.isNullOrEmpty()) ".jpg" else it }
        val fileName = "qy" + System.currentTimeMillis() + ext
        var savePath: String = imgPath ?: ""
        // A generated name is used only when no path was given: "qy" plus the current millis plus
        // the extension. The directory is joined by plain concatenation, so its value must already
        // end with a separator.
        if (imgPath.isNullOrEmpty()) {
            val dirPath = if (isCommon) {
                StoragePaths.getDownloadVideoDir()
            } else {
                StoragePaths.getTempFileDir()
            }
            savePath = dirPath + fileName
        }
        // Removing an existing file first means a repeated call with the same path replaces it.
        if (FileUtils.isFileExists(savePath)) {
            FileUtils.delete(savePath)
        }
        RxHttp.get(imgUrl)
            .toDownloadObservable(savePath)
            .onMainProgress {
                mvpView.onProgress(it.progress)
            }.bindLifecycle(mvpView.bindLifecycleOwner())
            .subscribe({
                // The second argument tells the view which kind of download finished.
                mvpView.downloadSuccess(it, 2)
            }, {
                mvpView.downloadFailed()
            })
    }

    override fun downloadAudio(audioUrl: String?, audioPath: String?) {
        if (audioUrl.isNullOrEmpty()) {
            mvpView.downloadFailed()
            return
        }
        mvpView.startDownload()

        // The decoded URL is used only for logging and for deriving the file name; the request
        // below still uses the original audioUrl.
        val decodeUrl = URLDecoder.decode(audioUrl, "utf-8")
        LogUtils.i("startDownloadRingtone url:$decodeUrl")
        // When no file name comes out of the URL, the name becomes "app_" plus the app name, "_",
        // the current millis and ".mp3".
        val ringtoneName = StoragePaths.getUrlFileName(decodeUrl).takeIf {
            !it.isNullOrEmpty()
        } ?: ("app_" + AppUtils.getAppName()
                + "_" + System.currentTimeMillis() + ".mp3")
        var savePath = audioPath ?: ""
        if (audioPath.isNullOrEmpty()) {
            savePath = StoragePaths.getDownloadVideoDir() + ringtoneName
        }
        if (FileUtils.isFileExists(savePath)) {
            FileUtils.delete(savePath)
        }
        RxHttp.get(audioUrl)
            .toDownloadObservable(savePath)
            .onMainProgress {
                mvpView.onProgress(it.progress)
            }.bindLifecycle(mvpView.bindLifecycleOwner())
            .subscribe({
                mvpView.downloadSuccess(it, 3)
            }, {
                mvpView.downloadFailed()
            })
    }

    override fun downloadFaceVideo(videoUrl: String?, faceVideoPath: String?) {
        if (videoUrl.isNullOrEmpty()) {
            mvpView.downloadFailed()
            return
        }
        mvpView.startDownload()
        // Unlike the other methods, the name is built from DateUtil.getCurrentTime rather than
        // millis.
        val ringtoneName = "face_export_" + DateUtil.getCurrentTime() + ".mp4"
        var savePath: String = faceVideoPath ?: ""
        if (faceVideoPath.isNullOrEmpty()) {
            savePath = StoragePaths.getDownloadVideoDir() + ringtoneName
        }
        if (FileUtils.isFileExists(savePath)) {
            FileUtils.delete(savePath)
        }

        RxHttp.get(videoUrl)
            .toDownloadObservable(savePath)
            .onMainProgress {
                mvpView.onProgress(it.progress)
            }.bindLifecycle(mvpView.bindLifecycleOwner())
            .subscribe({
                mvpView.downloadSuccess(it, 1)
            }, {
                mvpView.downloadFailed()
            })
    }

    /**
     * pageId and moduleId matter only for download types 2 and 3, and only when videoPath is null
     * or empty. The success code is 1 for every type.
     */
    override fun downloadVideoByType(
        videoUrl: String?,
        videoPath: String?,
        isCommon: Boolean,
        moduleId: Long,
        pageId: Long,
        downloadType: Int
    ) {
        if (videoUrl.isNullOrEmpty()) {
            mvpView.downloadFailed()
            return
        }
        mvpView.startDownload()
        val ringtoneName = "face_export_" + DateUtil.getCurrentTime() + ".mp4"
        var savePath: String = videoPath ?: ""
        if (savePath.isNullOrEmpty()) {
            // The target path depends on the download type
            savePath = when (downloadType) {
                // A given videoPath always wins; type 4 ignores isCommon, and any unlisted type
                // chooses the directory by isCommon as downloadImage does.
                2 -> {
                    StoragePaths.getRingtoneVideoPath(pageId, moduleId)
                }
                3 -> {
                    StoragePaths.getVideoPath(pageId, moduleId)
                }
                4 -> {
                    StoragePaths.getDownloadVideoDir() + ringtoneName
                }
                else -> {
                    val dirPath = if (isCommon) {
                        StoragePaths.getDownloadVideoDir()
                    } else {
                        StoragePaths.getTempFileDir()
                    }
                    dirPath + ringtoneName
                }
            }
        }
        if (FileUtils.isFileExists(savePath)) {
            FileUtils.delete(savePath)
        }

        RxHttp.get(videoUrl)
            .toDownloadObservable(savePath)
            .onMainProgress {
                mvpView.onProgress(it.progress)
            }.bindLifecycle(mvpView.bindLifecycleOwner())
            .subscribe({
                mvpView.downloadSuccess(it, 1)
            }, {
                mvpView.downloadFailed()
            })
    }
}
