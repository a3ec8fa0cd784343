/*
 * Applies the suffix-based asset type mapping without logging, exposes updateAssetType as an
 * alias, and holds key and tag constants.
 */
package app.cover

import com.elvivan.galvafen.bean.aiCover.CoverWordArtBean

const val installedUuidsKey = "installed_uuids"

const val coverWordArtKey = "cover_word_art"

fun assignAssetType(wordArt: CoverWordArtBean) {
    val packageFileName = wordArt.packageFileName
    // An empty package file name leaves assetType unchanged.
    if (packageFileName.isEmpty()) return

    wordArt.assetType = when {
        packageFileName.endsWith(".captionstyle") -> 3
        packageFileName.endsWith(".captionrenderer") -> 18
        else -> wordArt.assetType
    }
}

fun updateAssetType(wordArt: CoverWordArtBean) {
    assignAssetType(wordArt)
}

const val logTag = "CoverWordArt"
