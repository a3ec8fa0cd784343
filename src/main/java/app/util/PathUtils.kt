/*
 * Builds fixed folder paths under the app's external files and data directories when the object is
 * first used. It also makes sure a folder exists before callers write into it. From outside,
 * callers can reach only the face, compress-image and picture paths, and only ensurePictureDir
 * also creates its folder on disk.
 */
package app.util

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import java.io.File

object PathUtils {
    private val compressImageDir = "${com.blankj.utilcode.util.PathUtils.getExternalAppFilesPath()}${File.separator}CompressImage"


    private val pictureDir = "${com.blankj.utilcode.util.PathUtils.getExternalAppFilesPath()}${File.separator}Picture"

    /**
     * 视频生成模板路径
     */
    private val videoTemplatePath = "${com.blankj.utilcode.util.PathUtils.getExternalAppFilesPath()}${File.separator}VideoTemplate"

    //人像路径
    private val portraitCutImageDir = "${com.blankj.utilcode.util.PathUtils.getExternalAppFilesPath()}${File.separator}PortraitCutImage"

    private val portraitImageDir = "${com.blankj.utilcode.util.PathUtils.getExternalAppFilesPath()}${File.separator}PortraitImage"

    //人脸校验路径
    private val faceVerificationDir = "${com.blankj.utilcode.util.PathUtils.getExternalAppFilesPath()}${File.separator}FaceVerification"

    //EXPORT DIR
    private val exportDir="${com.blankj.utilcode.util.PathUtils.getExternalAppFilesPath()}${File.separator}Video"

    //人脸文件夹路径
    private val faceDir="${com.blankj.utilcode.util.PathUtils.getExternalAppFilesPath()}${File.separator}Face"

    /**
     * Resolves to the same folder as avatarPath.
     */
    private val thumbnailPath = "${com.blankj.utilcode.util.PathUtils.getExternalAppDataPath()}${File.separator}Video"

    private val avatarPath = "${com.blankj.utilcode.util.PathUtils.getExternalAppDataPath()}${File.separator}Video"

    val faceDirPath:String
    get(){
        return faceDir
    }

    @JvmStatic
    fun getFileName(url: String): String? {
        // Returns the text after the last slash. For example, "a/b/c.png" gives "c.png". With no
        // slash, lastIndexOf returns -1, so the whole string comes back. An empty url gives null.
        return if (StringUtils.isEmpty(url)) {
            null
        } else url.substring(url.lastIndexOf("/") + 1)
    }

    fun getCompressImageDir(): String {
        return compressImageDir
    }

    /**
     * A plain file at the path is deleted first so a folder can be created in its place. The same
     * path string is returned whether or not creation succeeded.
     */
    fun ensureDir(dirPath: String): String {
        if (FileUtils.isFileExists(dirPath)) {
            //如果不是文件夹，则删除
            if (!FileUtils.isDir(dirPath)) {
                FileUtils.delete(dirPath)
            }
        }
        FileUtils.createOrExistsDir(dirPath)
        return dirPath
    }

    @JvmStatic
    fun ensurePictureDir(): String {
        val dir: String = pictureDir
        ensureDir(dir)
        return dir
    }
}
