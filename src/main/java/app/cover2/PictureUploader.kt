package app.cover2

import NorveTia.StsOssUploader
import app.util.DelayUtils
import app.util.ImageCompressor
import com.blankj.utilcode.util.Utils

/**
 * Uploads local files (images, audio, video) to OSS through [StsOssUploader] and reports the
 * uploaded file's URL, or the failure, to an [UploadCallback] on the main thread.
 */
object PictureUploader {

    @JvmStatic
    fun uploadFile(path: String, callback: UploadCallback) {
        StsOssUploader.getInstance().uploadFile(path, object : StsOssUploader.SimpleUploadCallback {
            override fun onStart() {}
            override fun onProgress(currentSize: Long, totalSize: Long) {}
            override fun onSuccess(url: String) = DelayUtils.runOnMain { callback.onSuccess(url) }
            override fun onError(error: String?) = DelayUtils.runOnMain { callback.onFailure(error) }
        })
    }

    @JvmStatic
    fun uploadImage(path: String, callback: UploadCallback) = uploadFile(path, callback)

    /** The image is converted to a size-limited WebP first; the original goes up if that fails. */
    @JvmStatic
    fun uploadConvertingWebp(path: String, callback: UploadCallback) {
        val webp = ImageCompressor.compressToCacheDir(Utils.getApp(), path)
        uploadFile(if (webp.isNullOrEmpty()) path else webp, callback)
    }

    /** The image is recompressed as JPEG of at most [MAX_COMPRESSED_KB] KB first. */
    @JvmStatic
    fun uploadCompressed(path: String, callback: UploadCallback) {
        val compressed = try {
            ImageCompressor.compressJpegToFile(path, MAX_COMPRESSED_KB)
        } catch (e: Exception) {
            path
        }
        uploadFile(compressed ?: path, callback)
    }

    private const val MAX_COMPRESSED_KB = 500
}
