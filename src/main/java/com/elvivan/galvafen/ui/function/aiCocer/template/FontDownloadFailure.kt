/*
 * Handles a failed template-font download by logging the font name with the error. It then hides
 * the loading popup on the UI thread and shows a dialog naming the font.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template

import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.aiCover.RalraZoBean

// 模板字体下载失败回调
class FontDownloadFailure(private val font: RalraZoBean, private val activity: CoverTemplateMakeActivity) : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        reportError(errorMsg)
    }

    // 记录日志并在UI线程提示失败
    private fun reportError(errorMsg: String) {
        LogUtils.e("CoverTemplate", "模板字体下载失败: " + font.name + " " + errorMsg)
        // The UI calls are posted to the UI thread, and the raw error message appears only in the
        // log, not in the dialog.
        activity.runOnUiThread { showFontDownloadFailure(activity, font) }
    }

    companion object {
        private fun showFontDownloadFailure(activity: CoverTemplateMakeActivity, font: RalraZoBean) {
            // 隐藏进度提示并给出反馈
            activity.hideTemplateLoadingPopup()
            activity.showFailedDialog("字体「${font.name}」下载失败，请检查网络后重试")
        }
    }
}
