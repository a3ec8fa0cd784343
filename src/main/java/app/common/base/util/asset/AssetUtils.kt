package app.common.base.util.asset

import android.content.Context
import app.io.AssetFileReader

/** Reads text files shipped in the app's assets. */
object AssetUtils {

    /** The UTF-8 text of the asset at [path], or null when it cannot be read. */
    @JvmStatic
    fun readAsset(context: Context, path: String): String? = AssetFileReader.readAssetsText(context, path)
}
