package app.util

import com.blankj.utilcode.util.PathUtils

/** Root of the app's stored files (the app-specific external files directory). */
object StoragePaths {
    @JvmStatic
    fun getRootPath(): String = PathUtils.getExternalAppFilesPath()
}
