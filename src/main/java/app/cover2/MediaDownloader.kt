package app.cover2

import G88znf89z9jgUfUfT39o.FNeNvFF5uefGXPcPo9ES
import androidx.lifecycle.LifecycleOwner
import ssujJjPsg8gffjfgWjz5.uFWjUWzIPUXmvnzek8No_2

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
        // Only MP4 gets a video extension; every other type is saved with a .jpg suffix.
        val ext = if (type == MediaType.MP4) "mp4" else "jpg"
        // The millisecond timestamp keeps names apart, giving paths like temp-<millis>.mp4 under
        // the temp directory.
        val destinationPath = "${AppStorage.getTempDir()}temp-${System.currentTimeMillis()}.$ext"

        // On success the callback gets (true, result); on error the error is dropped and it gets
        // (false, null).
        uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5(fileUrl)
            .`W2JWmv9fuk9T5fn3TvG5`(destinationPath)
            .`FNeNvFF5uefGXPcPo9ES`(lifecycleOwner)
            .`EkcFooz5TczfmWzWXFoI`(
                { result -> block(true, result) },
                { error -> block(false, null) }
            )
    }
}
