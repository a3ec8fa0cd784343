/*
 * Reacts to the asset package manager finishing a template install or upgrade. Each callback sets
 * the shared done flag, removes the timeout runnable from the handler, then switches to the
 * activity's UI thread. There, a success code makes the activity build the timeline and apply the
 * snapshot. Any other code hides the loading dialog and shows a failure dialog, which includes the
 * result code for installs.
 */
package com.elvivan.galvafen.ui.function.aiCocer.save

import android.os.Handler
import com.meicam.sdk.NvsAssetPackageManager
import java.util.concurrent.atomic.AtomicBoolean

internal class AssetPackageCallback(
    private val done: AtomicBoolean,
    private val handler: Handler,
    private val timeoutRunnable: Runnable,
    private val activity: CoverSaveCoverActivity
) : NvsAssetPackageManager.AssetPackageManagerCallback {

    private companion object {
        fun handleInstallResult(resultCode: Int, activity: CoverSaveCoverActivity) = when (resultCode) {
            NvsAssetPackageManager.ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR,
            NvsAssetPackageManager.ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED -> {
                activity.createTimelineAndApplySnapshot()
            }
            else -> {
                activity.hideLoadingDialog()
                activity.showFailedDialog("模板安装失败: $resultCode")
            }
        }

        fun handleUpgradeResult(resultCode: Int, activity: CoverSaveCoverActivity) = when (resultCode) {
            // Upgrades accept only the no-error code.
            NvsAssetPackageManager.ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR -> activity.createTimelineAndApplySnapshot()
            else -> {
                activity.hideLoadingDialog()
                activity.showFailedDialog("模板升级失败")
            }
        }
    }

    override fun onFinishAssetPackageInstallation(
        packageName: String?, packageId: String?, packageType: Int, resultCode: Int
    ) {
        done.set(true)
        // removeCallbacks cancels the timeout only if it has not run yet, so done also records
        // that a result arrived.
        handler.removeCallbacks(timeoutRunnable)
        activity.runOnUiThread {
            handleInstallResult(resultCode, activity)
        }
    }

    override fun onFinishAssetPackageUpgrading(
        packageName: String?, packageId: String?, packageType: Int, resultCode: Int
    ) {
        done.set(true)
        handler.removeCallbacks(timeoutRunnable)
        activity.runOnUiThread {
            handleUpgradeResult(resultCode, activity)
        }
    }
}
