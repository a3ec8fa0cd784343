/*
 * Downloads a font file into the cover font directory through BackgroundLoader. It writes first to
 * a temp_-prefixed path and then renames that file to the final name. Results reach the caller
 * only through the optional progress, success and failure callbacks.
 */
package app.cover

import app.background.file.BackgroundLoader
import app.cover2.CoverPaths
import download.DownloadCallback
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils

class RalraZoDownloader {

    fun extractFileName(url: String): String {
        // Takes the text after the last slash: a/b/font.ttf gives font.ttf, a trailing slash gives
        // an empty name, and a URL with no slash is returned whole.
        return if (StringUtils.isEmpty(url)) "" else url.substring(url.lastIndexOf("/") + 1)
    }

    fun downloadFont(
        url: String,
        onProgress: ((Int) -> Unit)? = null,
        onSuccess: ((String) -> Unit)? = null,
        onFailed: ((String) -> Unit)? = null
    ) {
        val fileName = extractFileName(url)
        if (StringUtils.isEmpty(fileName)) {
            onFailed?.invoke("文件名获取失败")
            return
        }
        val storagePath = CoverPaths.fontFilePath("temp_$fileName")
        val targetFilePath = CoverPaths.fontFilePath(fileName)
        val file = FileUtils.isFileExists(targetFilePath)
        // An existing final file is reported as success without downloading.
        if (file) {
            onSuccess?.invoke(targetFilePath)
            return
        }
        // Removes a leftover temp file before the new download writes to that path.
        if (FileUtils.isFileExists(storagePath)) {
            FileUtils.delete(storagePath)
        }
        BackgroundLoader.downloadFile(url, storagePath, object : DownloadCallback {
            override fun onStart() {}

            override fun onProgress(progress: Int) {
                onProgress?.invoke(progress)
            }

            override fun onSuccess(filePath: String?) {
                if (StringUtils.isEmpty(filePath) || !FileUtils.isFileExists(filePath)) {
                    onFailed?.invoke("下载失败")
                    return
                }
                val fontFilePath = CoverPaths.fontFilePath(fileName)
                // Success is judged by whether the final path exists afterwards, not by the return
                // value of rename.
                FileUtils.rename(filePath, fileName)
                if (FileUtils.isFileExists(fontFilePath)) {
                    onSuccess?.invoke(fontFilePath)
                } else {
                    onFailed?.invoke("文件重命名失败")
                }
            }

            override fun onFailure(error: String?) {
                onFailed?.invoke(error ?: "下载失败")
            }
        })
    }
}
