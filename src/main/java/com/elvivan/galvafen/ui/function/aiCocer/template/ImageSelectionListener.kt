/*
 * Turns the image picker's result into navigation to the template make screen, carrying the
 * template captured when selection started together with the picked paths.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template

import androidx.core.os.bundleOf
import callback.ResultCallbackListener
import com.elvivan.galvafen.bean.aiCover.CoverTemplateBean
import com.leo.picture.lib.entity.LocalMedia
import app.cover2.ToastHelper
import org.json.JSONArray
import Router.navigateTo

class ImageSelectionListener(private val bean: CoverTemplateBean, private val activity: CoverTemplateDetailActivity) : ResultCallbackListener<LocalMedia> {
    /**
     * A null or empty result does nothing; otherwise entries with no available path are dropped,
     * the first remaining path becomes imagePath, and all of them go as a JSON array string in
     * userImages, along with the template id and bean.
     */
    override fun onResult(result: ArrayList<LocalMedia?>?) {
        result?.let {
            if (result.isNotEmpty()) {
                val paths = ArrayList<String>()
                for (media in result) {
                    val mediaPath = media?.availablePath
                    if (mediaPath != null) {
                        paths.add(mediaPath)
                    }
                }

                // Reached when every entry lacked a path; a toast is shown and no screen opens.
                if (paths.isEmpty()) {
                    ToastHelper.showToast("未选择图片")
                    return
                }

                // 传参路由：选中模板, 创建封面页
                activity.navigateTo(
                    "/galvafen/activity/CoverTemplateMakeActivity",
                    bundleOf(
                        "imagePath" to paths[0],
                        "userImages" to JSONArray(paths).toString(),
                        "templateId" to bean.id,
                        "templateBean" to bean
                    )
                )
            }
        }
    }

    /**
     * Cancelling leaves the detail screen as it is.
     */
    override fun onCancel() {}
}
