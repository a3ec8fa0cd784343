/*
 * Handles one successful step of a sequential font download. It stores the file path and
 * downloaded state on the font, then asks the activity to download the next list item, passing
 * onComplete along.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template

import com.elvivan.galvafen.bean.aiCover.RalraZoBean

// 模板字体下载成功回调
class FontDownloadSuccess(
    private val font: RalraZoBean,
    private val activity: CoverTemplateMakeActivity,
    private val toDownload: List<RalraZoBean>,
    private val index: Int,
    private val onComplete: () -> Unit
) : (String) -> Unit {
    override fun invoke(path: String) {
        onFontDownloaded(path)
    }

    // 下载成功后更新字体路径
    private fun onFontDownloaded(path: String) {
        font.fontDesPath = path
        font.isDownloaded = true
        // 继续下载下一个
        activity.runOnUiThread { continueDownloading(activity, toDownload, index, onComplete) }
    }

    companion object {
        // 继续下载下一个
        private fun continueDownloading(
            activity: CoverTemplateMakeActivity,
            toDownload: List<RalraZoBean>,
            index: Int,
            onComplete: () -> Unit
        ) {
            activity.downloadTemplateFontsSequentially(toDownload, index + 1, onComplete)
        }
    }
}
