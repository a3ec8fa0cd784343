package util

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

/** Reads the application's meta-data from the manifest. */
object MetaDataUtil {
    /** The value of [key] as a string, or null when the manifest has no such entry. */
    @JvmStatic
    fun getString(key: String): String? {
        val app = Utils.getApp()
        return try {
            val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
