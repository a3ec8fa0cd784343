/*
 * Takes the picker result from startMake and opens the edit screen with the first item's available
 * path. Cancelling does nothing.
 */
package com.elvivan.galvafen.ui.function.aiCocer

import androidx.core.os.bundleOf
import callback.ResultCallback
import com.blankj.utilcode.util.LogUtils
import com.leo.picture.lib.entity.LocalMedia
import Router.navigateTo

/**
 * 回调实现 - 启动编辑Activity
 */
class OpenEditCallback(val activity: CoverAiActivity) : ResultCallback<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        LogUtils.i(result.toString())
        // A null result navigates nowhere, and only the first item is forwarded.
        result?.let {
            activity.navigateTo(
                "/galvafen/activity/CoverAiEditActivity",
                bundleOf("imagePath" to it[0].availablePath)
            )
        }
    }

    override fun onCancel() {
        // 取消回调 - 用户取消选择，不做任何操作
    }
}
