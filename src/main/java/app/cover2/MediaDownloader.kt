/*
 * Downloads a remote file with RxHttp into the temp directory and reports the outcome to a
 * callback, with the subscription tied to a lifecycle owner and delivered on the main thread.
 */
package app.cover2

import com.rxjava.rxlife.lifeOnMain
import androidx.lifecycle.LifecycleOwner
import rxhttp.wrapper.param.RxHttp

/**
 * 媒体下载器
 */
object MediaDownloader {

    /**
     * 通用媒体/文件下载（支持图片、视频等）
     *
     * @param fileUrl 文件URL
     * @param lifecycleOwner 生命周期拥有者
     * @param type 文件类型（MP4为视频，其他默认为图片）
     * @param block 下载完成回调 (success, localPath)
     */
    @JvmStatic
    fun downloadFile(
        fileUrl: String,
        lifecycleOwner: LifecycleOwner,
        type: MediaType,
        block: (success: Boolean, localPath: String?) -> Unit
    ) {
        // Only MP4 maps to .mp4; every other MediaType is saved as .jpg.
        val ext = if (type == MediaType.MP4) "mp4" else "jpg"
        // The millisecond timestamp sets one name apart from the next within the directory that
        // prepareDir returns.
        val destinationPath = "${CoverPaths.prepareDir(CoverPaths.tempDir())}temp-${System.currentTimeMillis()}.$ext"

        // On success the value emitted by the download observable is passed as the path; any error
        // becomes (false, null) and the error itself is dropped.
        RxHttp.get(fileUrl)
            .toDownloadObservable(destinationPath)
            .lifeOnMain(lifecycleOwner)
            .subscribe(
                { result -> block(true, result) },
                { error -> block(false, null) }
            )
    }
}
