/*
 * Derives fixed directory paths from the AppDirs root and public directories, and creates a
 * directory on demand. The paths are computed once, when the object is first used. ensureDir turns
 * a path into an existing directory, optionally adds a .nomedia marker, and returns the path ready
 * for a file name to be appended.
 */
package app.storage

import util.AppDirs as DirUtils
import com.blankj.utilcode.util.FileUtils
import java.io.File

object StoragePaths {

    private val videoTemplateDir = DirUtils.rootDir() + File.separator + "VideoTemplate"

    // 图片存放路径
    val pictureDir = DirUtils.rootDir() + File.separator + "Picture"

    private val faceDir = pictureDir + File.separator + "Face"

    private val shortcutDir = pictureDir + File.separator + "ShortCut"

    private val hairMaterialDir = pictureDir + File.separator + "HairMaterial"

    private val rootVideoDir = DirUtils.rootDir() + File.separator + "Video"

    private val tempFileDir = pictureDir + File.separator + "TempFile"

    private val apkDir = DirUtils.rootDir() + File.separator + "Apk"

    val downloadDir = DirUtils.publicDir() + File.separator + "Download"

    // 视频存放路径
    val videoDir = downloadDir + File.separator + "Video"

    private val downloadPictureDir = downloadDir + File.separator + "Picture"

    private val downloadApkDir = downloadDir + File.separator + "Apk"

    private val callShowDir = videoDir + File.separator + "CallShow"

    private val wallpaperDir = videoDir + File.separator + "WallPager"

    @JvmStatic
    fun ensureVideoDir() = ensureDir(videoDir, true)

    @JvmStatic
    fun ensureDir(dirPath: String, nomedia: Boolean): String {
        // A plain file sitting at the path is deleted first, because a directory cannot be created
        // over it.
        if (FileUtils.isFileExists(dirPath)) {
            if (!FileUtils.isDir(dirPath)) {
                FileUtils.delete(dirPath)
            }
        }
        FileUtils.createOrExistsDir(dirPath)
        if (nomedia) {
            // A .nomedia file keeps Android's media scanner from indexing the folder's contents.
            FileUtils.createOrExistsFile(dirPath + File.separator + ".nomedia")
        }
        // The trailing separator lets callers append a file name directly, as VideoCompositor does
        // for its output file.
        return dirPath + File.separator
    }
}
