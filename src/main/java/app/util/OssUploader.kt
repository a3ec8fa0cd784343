package app.util

import NorveTia.StsOssUploader
import com.elvivan.lib_common_new.bean.StsAuthBean

/**
 * Uploads a local file to OSS through [StsOssUploader] (STS token fetched or refreshed as needed)
 * and reports the uploaded file's URL.
 */
class OssUploader private constructor() {

    interface UploadCallback {
        fun onStart()
        fun onProgress(uploadedBytes: Long, totalBytes: Long)
        fun onFailed(msg: String)
        fun onSuccess(url: String)
    }

    fun upload(filePath: String, callback: UploadCallback) {
        StsOssUploader.getInstance().uploadFile(filePath, object : StsOssUploader.SimpleUploadCallback {
            override fun onStart() = callback.onStart()
            override fun onSuccess(url: String) = callback.onSuccess(url)
            override fun onError(error: String?) = callback.onFailed(error ?: "")
            override fun onProgress(currentSize: Long, totalSize: Long) = callback.onProgress(currentSize, totalSize)
        })
    }

    /** Fetches fresh STS credentials and rebuilds the OSS client with them. */
    fun refreshStsToken() {
        val uploader = StsOssUploader.getInstance()
        uploader.fetchStsToken(object : StsOssUploader.StsTokenCallback {
            override fun onStsToken(stsToken: StsAuthBean) {
                uploader.stsAuth = stsToken
                uploader.initOssClient()
            }

            override fun onError(error: String?) {}
        })
    }

    companion object {
        private val shared by lazy { OssUploader() }

        @JvmStatic
        fun getInstance(): OssUploader = shared
    }
}
