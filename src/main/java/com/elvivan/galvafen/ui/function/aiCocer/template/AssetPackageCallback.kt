/*
 * Receives the SDK's install and upgrade results for a template package. It sets the shared atomic
 * flag and cancels the pending timeout runnable, then switches to the UI thread. There it either
 * builds the timeline and applies the template, or hides the loading popup and shows a failure
 * dialog.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template

import android.os.Handler
import com.blankj.utilcode.util.LogUtils
import com.meicam.sdk.NvsAssetPackageManager
import kotlin.jvm.internal.Ref
import java.util.concurrent.atomic.AtomicBoolean

// 模板包安装/升级回调
class AssetPackageCallback(
    private val flag: Ref.ObjectRef<AtomicBoolean>,
    private val handler: Handler,
    private val timeoutRunnable: Runnable,
    private val activity: CoverTemplateMakeActivity
) : NvsAssetPackageManager.AssetPackageManagerCallback {
    override fun onFinishAssetPackageInstallation(assetPackageId: String?, assetPackageFilePath: String?, assetPackageType: Int, error: Int) {
        // Marks the result as received and removes the scheduled timeout so it does not fire after
        // a result arrives.
        flag.element.set(true)
        handler.removeCallbacks(timeoutRunnable)

        activity.runOnUiThread { handleInstallResult(error, activity) }
    }

    override fun onFinishAssetPackageUpgrading(assetPackageId: String?, assetPackageFilePath: String?, assetPackageType: Int, error: Int) {
        flag.element.set(true)
        handler.removeCallbacks(timeoutRunnable)

        activity.runOnUiThread { handleUpgradeResult(error, activity) }
    }

    companion object {
        // 处理模板安装结果
        private fun handleInstallResult(error: Int, activity: CoverTemplateMakeActivity) {
            // Install treats codes 0 and 2 as success, while upgrade accepts only 0, so the same
            // code 2 fails on upgrade.
            if (error == 0 ||
                error == 2
            ) {
                // 错误码0或2视为成功，继续
                activity.createTimelineAndApplyTemplate()
            } else {
                LogUtils.e(
                    "CoverTemplate",
                    "模板安装失败: error=$error"
                )
                // On failure, the loading popup is hidden and the error code goes into both the
                // log and the dialog text.
                activity.hideTemplateLoadingPopup()
                activity.showFailedDialog("模板安装失败: error=$error")
            }
        }

        // 处理模板升级结果
        private fun handleUpgradeResult(error: Int, activity: CoverTemplateMakeActivity) {
            if (error == 0) {
                activity.createTimelineAndApplyTemplate()
            } else {
                LogUtils.e("CoverTemplate", "模板升级失败: error=$error")
                activity.hideTemplateLoadingPopup()
                activity.showFailedDialog("模板升级失败: error=$error")
            }
        }
    }
}
