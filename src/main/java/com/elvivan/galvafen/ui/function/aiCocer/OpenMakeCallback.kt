/*
 * Takes the picker result from selectImg and opens the make screen with a slide animation. It
 * passes the first picked item along with the crop ratio and material ID that
 * PictureSelectionConfig holds at that moment. The ratio is also mapped to a list type for the
 * make screen.
 */
package com.elvivan.galvafen.ui.function.aiCocer

import androidx.core.os.bundleOf
import callback.ResultCallback
import com.blankj.utilcode.util.LogUtils
import com.elvivan.common.R
import com.leo.picture.lib.config.PictureSelectionConfig
import com.leo.picture.lib.entity.LocalMedia
import Router.navigateWithAnim

/**
 * 回调实现 - 启动制作Activity
 */
class OpenMakeCallback(val activity: CoverAiActivity) : ResultCallback<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        LogUtils.i(result.toString())
        result?.let {
            // These static config values are read when the result arrives, not when the picker was
            // opened.
            val whRatioScaleX = PictureSelectionConfig.cropAspectRatioX
            val whRatioScaleY = PictureSelectionConfig.cropAspectRatioY
            val materialId = PictureSelectionConfig.materialId

            // listType：16:9 或 4:3 为1，其余为0
            val listType: Int = if (whRatioScaleX == 3f && whRatioScaleY == 4f) {
                // For example, 3:4 takes this branch and gives 0, while 16:9 and 4:3 give 1. A 0
                // by 0 ratio falls through to the final 0.
                0
            } else if (whRatioScaleX == 16f && whRatioScaleY == 9f) {
                1
            } else if (whRatioScaleX == 4f && whRatioScaleY == 3f) {
                1
            } else {
                0
            }
            // pageType is always 0 here, and cropData carries the whole first LocalMedia, not just
            // its path.
            activity.navigateWithAnim(
                "/galvafen/activity/CoverAiMakeActivity",
                bundleOf(
                    "cropData" to it[0],
                    "listType" to listType,
                    "pageType" to 0,
                    "aspectRatioX" to whRatioScaleX,
                    "aspectRatioY" to whRatioScaleY,
                    "materialId" to materialId
                ),
                R.anim.cs_anim_slide_in_right,
                R.anim.cs_anim_slide_out_left
            )
        }
    }

    override fun onCancel() {
        // 取消回调 - 用户取消选择，不做任何操作
    }
}
