/*
 * Installs a downloaded word art package into the streaming context's asset package manager. The
 * bean's asset type is corrected first and then mapped to a package type. That package type is
 * used for a status check, an install and, when the install returns 12, an upgrade. The bean's
 * isInstalled flag is set only on a successful install or upgrade, and the method returns true on
 * those paths or when the existing package passes the status check.
 */
package app.cover

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.NvAsset
import com.elvivan.galvafen.bean.aiCover.CoverWordArtBean
import com.meicam.sdk.NvsStreamingContext

class CoverWordArtInstaller {

    fun installWordArt(wordArt: CoverWordArtBean, streamingContext: NvsStreamingContext): Boolean {
        // Both the downloaded flag and a nonempty local path are required; otherwise nothing is
        // installed.
        if (!wordArt.isDownloaded || wordArt.packageLocalPath.isEmpty()) {
            LogUtils.e(
                "CoverWordArtInstall",
                "字幕未下载，无法安装: id=${wordArt.id}, isDownloaded=${wordArt.isDownloaded}, packageLocalPath=${wordArt.packageLocalPath}"
            )
            return false
        }

        // Must run before getPackageType, because the package type is derived from the corrected
        // assetType.
        fixAssetType(wordArt)

        val assetType = NvAsset.getPackageType(wordArt.assetType)
        LogUtils.d(
            "CoverWordArtInstall",
            "开始安装: id=${wordArt.id}, assetType=${wordArt.assetType}, packageType=$assetType, packageFileName=${wordArt.packageFileName}, packagePath=${wordArt.packageLocalPath}"
        )

        // Skips reinstalling only when the bean is marked installed, has a uuid and the manager
        // reports a nonzero status; otherwise it falls through to a fresh install.
        if (wordArt.isInstalled && wordArt.uuid.isNotEmpty()) {
            val packageStatus = streamingContext.assetPackageManager.getAssetPackageStatus(wordArt.uuid, assetType)
            if (packageStatus != 0) {
                return true
            }
        }

        // An empty or missing license file is passed as an empty path instead of stopping the
        // install.
        val licPath = if (
            wordArt.licLocalPath.isNotEmpty() && FileUtils.isFileExists(wordArt.licLocalPath)
        ) wordArt.licLocalPath else ""

        val results = StringBuilder()
        val installCode = streamingContext.assetPackageManager.installAssetPackage(
            wordArt.packageLocalPath,
            licPath,
            assetType,
            true,
            results
        )

        // Install codes 0 and 2 both count as success; only isInstalled changes, and uuid is left
        // as it was.
        if (installCode == 0 || installCode == 2) {
            wordArt.isInstalled = true
            LogUtils.d(
                "CoverWordArtInstall",
                "安装成功: id=${wordArt.id}, assetType=${wordArt.assetType}, packageType=$assetType, uuid=${wordArt.uuid}"
            )
            return true
        }

        // Code 12 triggers an upgrade attempt; any other code is logged as a failure.
        if (installCode == 12) {
            LogUtils.d(
                "CoverWordArtInstall",
                "需要升级，尝试升级: id=${wordArt.id}, assetType=${wordArt.assetType}, packageType=$assetType"
            )
            val upgradeCode = streamingContext.assetPackageManager.upgradeAssetPackage(
                wordArt.packageLocalPath,
                licPath,
                assetType,
                true,
                results
            )

            // Unlike install, only code 0 counts as a successful upgrade.
            if (upgradeCode == 0) {
                wordArt.isInstalled = true
                LogUtils.d(
                    "CoverWordArtInstall",
                    "升级成功: id=${wordArt.id}, assetType=${wordArt.assetType}, packageType=$assetType, uuid=${wordArt.uuid}"
                )
                return true
            }

            LogUtils.e(
                "CoverWordArtInstall",
                "升级失败: upgradeCode=$upgradeCode, id=${wordArt.id}, assetType=${wordArt.assetType}, packageType=$assetType"
            )
        } else {
            LogUtils.e(
                "CoverWordArtInstall",
                "安装失败: installCode=$installCode, id=${wordArt.id}, assetType=${wordArt.assetType}, packageType=$assetType, packagePath=${wordArt.packageLocalPath}, licPath=$licPath"
            )
        }

        // Reached after a failed upgrade or any other install code, so both cases end here with
        // false.
        LogUtils.e(
            "CoverWordArtInstall",
            "安装失败: installCode=$installCode, id=${wordArt.id}, assetType=${wordArt.assetType}, packageType=$assetType, packageFileName=${wordArt.packageFileName}, packagePath=${wordArt.packageLocalPath}, licPath=$licPath"
        )
        return false
    }
}
