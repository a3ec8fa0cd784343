package com.elvivan.galvafen.bean

import com.meicam.sdk.NvsAssetPackageManager

/**
 * An editing asset of the video SDK (a caption style, a caption renderer or a font). The app's
 * asset types are 3 (".captionstyle") and 18 (".captionrenderer"); getPackageType turns them into
 * the SDK's package type for install and status calls.
 */
class NvAsset {
    /** The font family or asset name that the SDK applies. */
    @JvmField
    var name: String? = null

    companion object {
        const val ASSET_CAPTION_STYLE = 3
        const val ASSET_CAPTION_RENDERER = 18

        @JvmStatic
        fun getPackageType(assetType: Int): Int = when (assetType) {
            ASSET_CAPTION_STYLE -> NvsAssetPackageManager.ASSET_PACKAGE_TYPE_CAPTIONSTYLE
            ASSET_CAPTION_RENDERER -> NvsAssetPackageManager.ASSET_PACKAGE_TYPE_CAPTION_RENDERER
            else -> NvsAssetPackageManager.ASSET_PACKAGE_TYPE_VIDEOFX
        }
    }
}
