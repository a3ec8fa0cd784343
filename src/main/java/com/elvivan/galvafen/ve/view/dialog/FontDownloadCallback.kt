package com.elvivan.galvafen.ve.view.dialog

import androidx.appcompat.app.AppCompatActivity
import app.caption.util.ResourcePaths
import com.blankj.utilcode.util.FileUtils
import com.elvivan.galvafen.ve.bean.CaptionFontStyleBean
import download.DownloadCallback
import toast.toast
import java.io.File

/**
 * Download of a title font picked in VeTitleStyleXPopup. The font arrives under a "temp_" name;
 * on success it is renamed to its own file name in the font directory, the style is marked
 * downloaded and the popup applies it to the title. An empty result or a failure only reports
 * "设置失败".
 */
class FontDownloadCallback(
    private val activity: AppCompatActivity,
    private val fontFileName: String?,
    private val style: CaptionFontStyleBean,
    private val popup: VeTitleStyleXPopup,
    private val position: Int
) : DownloadCallback {

    override fun onStart() {}

    override fun onProgress(progress: Int) {}

    override fun onSuccess(path: String?) {
        activity.runOnUiThread {
            if (path.isNullOrEmpty() || fontFileName.isNullOrEmpty()) {
                toast("设置失败")
            } else {
                FileUtils.rename(path, fontFileName)
                style.fontDesPath = ResourcePaths.fontDir + File.separator + fontFileName
                style.isDownload = true
                popup.onFontDownloaded(style, position)
            }
        }
    }

    override fun onFailure(message: String?) {
        activity.runOnUiThread { toast("设置失败") }
    }
}
