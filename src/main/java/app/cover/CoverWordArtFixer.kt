/*
 * Sets a word art's asset type from its package file suffix; correctAssetType is a plain alias and
 * installLogTag matches the tag used in the logs.
 */
package app.cover

import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.aiCover.CoverWordArtBean

// Derives the asset type from the package file suffix and logs when it changes.
fun fixAssetType(wordArt: CoverWordArtBean) {
    val packageFileName = wordArt.packageFileName
    if (packageFileName.isEmpty()) return

    val oldAssetType = wordArt.assetType
    // Suffix matching is case sensitive: a name like title.captionrenderer yields 18, while any
    // other suffix keeps the current value and logs nothing.
    val newAssetType = when {
        packageFileName.endsWith(".captionstyle") -> 3
        packageFileName.endsWith(".captionrenderer") -> 18
        else -> wordArt.assetType
    }

    wordArt.assetType = newAssetType
    if (oldAssetType != newAssetType) {
        LogUtils.d(
            "CoverWordArtInstall",
            "修正 assetType: id=${wordArt.id}, packageFileName=$packageFileName, oldType=$oldAssetType -> newType=$newAssetType"
        )
    }
}

fun correctAssetType(wordArt: CoverWordArtBean) {
    fixAssetType(wordArt)
}

const val installLogTag = "CoverWordArtInstall"
