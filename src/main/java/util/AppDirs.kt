package util

import com.blankj.utilcode.util.PathUtils
import java.io.File

/**
 * The app's base directories: the root of its own files (external app storage when mounted,
 * internal files otherwise), its cache directory and its internal files directory.
 */
object AppDirs {

    /** Root directory of the app's own files. */
    @JvmStatic
    val rootDir: String
        get() = PathUtils.getExternalAppFilesPath().ifEmpty { PathUtils.getInternalAppFilesPath() }

    @JvmStatic
    fun rootDir(): String = rootDir

    @JvmStatic
    fun rootPath(): String = rootDir

    @JvmStatic
    fun getBaseDir(): String = rootDir

    /** Cache directory (external app cache when mounted, internal cache otherwise). */
    @JvmStatic
    @get:JvmName("cacheDirectory")
    val cacheDir: String
        get() = PathUtils.getExternalAppCachePath().ifEmpty { PathUtils.getInternalAppCachePath() }

    @JvmStatic
    fun cacheDir(): String = cacheDir

    @JvmStatic
    fun getCacheDir(): String = cacheDir

    @JvmStatic
    fun getCacheDirPath(): String = cacheDir

    /** Internal files directory. */
    @JvmStatic
    val filesDir: String
        get() = PathUtils.getInternalAppFilesPath()

    /** Temporary files, under the cache directory. */
    @JvmStatic
    fun getTempDir(): String = cacheDir + File.separator + "Temp"

    /** Videos the app keeps, under the root directory. */
    @JvmStatic
    fun getVideoDirPath(): String = rootDir + File.separator + "Video"

    /** Root of the shared external storage (where "Download" lives); the app's root when there is none. */
    @JvmStatic
    fun publicDir(): String = PathUtils.getExternalStoragePath().ifEmpty { rootDir }
}
