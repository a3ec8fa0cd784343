/*
 * Turns download events for a cover image into a single onSuccess or onError call. On either
 * outcome, the activity's loading view is hidden first. A successful download is renamed to
 * fileName, and the renamed path under dir is reported if it exists. Otherwise the original path
 * is reported if that file still exists.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit

import com.blankj.utilcode.util.LogUtils
import download.DownloadCallback
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import java.io.File

class CoverDownloadCallback(
    private val url: String,
    private val activity: CoverAiEditActivity,
    private val onError:(String)->Unit,
    private val fileName : String,
    private val dir : String,
    private val onSuccess:(String)->Unit,
) :
    DownloadCallback {
    override fun onStart() {
        LogUtils.d("CoverAiEdit", "开始下载封面URL: $url")
    }

    override fun onProgress(progress: Int) {
        // do nothing
    }

    override fun onSuccess(path: String?) {
        activity.hideLoadingView()
        // A null path becomes empty, so the check below fails and onError is called.
        val p = path ?: ""
        if (!StringUtils.isEmpty(p) && FileUtils.isFileExists(p)) {
            FileUtils.rename(p, fileName)
            // Assumes the renamed file sits in dir. The existence check below confirms it before
            // use.
            val projectPath = dir + File.separator + fileName
            if (FileUtils.isFileExists(projectPath)) {
                LogUtils.d("CoverAiEdit", "封面URL下载完成，使用本地文件建时间线: $projectPath (来源: $url)")
                onSuccess(projectPath)
            } else {
                if (FileUtils.isFileExists(p)) {
                    LogUtils.w("文件重命名失败，使用临时文件路径: $p")
                    onSuccess(p)
                } else {
                    onError("文件重命名失败")
                }
            }
        } else {
            onError("图片下载失败")
        }
    }

    override fun onFailure(reason: String?) {
        activity.hideLoadingView()
        // A null reason falls back to the generic download-failure message.
        val errorMsg = reason ?: "图片下载失败"
        LogUtils.i("图片下载失败: $errorMsg")
        onError(errorMsg)
    }
}
