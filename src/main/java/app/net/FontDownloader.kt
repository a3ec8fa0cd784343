package app.net

import app.net.download.DownloadCallback
import rxhttp.wrapper.param.RxHttp

/**
 * Downloads a file (font, music, background image) from [url] to [savePath]. onStart comes
 * first; progress and the result arrive on the main thread; any failure reports one fixed
 * message.
 */
object FontDownloader {
    @JvmStatic
    fun download(url: String?, savePath: String, callback: DownloadCallback) {
        callback.onStart()
        RxHttp.get(url ?: "")
            .toDownloadObservable(savePath)
            .onMainProgress { progress -> callback.onProgress(progress.progress) }
            .subscribe({ localPath -> callback.onSuccess(localPath) }, { callback.onFail("网络错误～") })
    }
}
