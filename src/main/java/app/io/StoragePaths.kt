/*
 * Builds the app's storage directory layout from AppDirs.rootDir and AppDirs.cacheDir and hands
 * out those paths, creating directories on demand. The directory getters route through ensureDir,
 * which removes a plain file in the way, creates the directory, optionally adds a .nomedia marker
 * and returns the path with a trailing separator, so callers can append file names directly. Face
 * images are kept in one subdirectory per user id, and assets or raw resources are copied into
 * AppDirs.filesDir. Smaller helpers read asset bytes and cut file names and extensions out of
 * URLs.
 */
package app.io

import android.content.Context
import androidx.annotation.RawRes
import util.AppDirs
import com.blankj.utilcode.util.ResourceUtils
import util.FileUtils
import java.io.File
import java.io.IOException

/**
 * 文件存储路径工具类
 * 提供各类资源文件的存储目录管理、文件操作等功能
 */
object StoragePaths {
    // 文件目录常量定义
    @JvmField
    val videoTemplateDir = AppDirs.rootDir + File.separator + "VideoTemplate"
    @JvmField
    val pictureDir = AppDirs.rootDir + File.separator + "Picture"
    @JvmField
    val faceDir = pictureDir + File.separator + "Face"
    @JvmField
    val shortCutDir = pictureDir + File.separator + "ShortCut"
    @JvmField
    val hairMaterialDir = pictureDir + File.separator + "HairMaterial"
    @JvmField
    val videoDir = AppDirs.rootDir + File.separator + "Video"
    @JvmField
    val tempFileDir = pictureDir + File.separator + "TempFile"
    @JvmField
    val apkDir = AppDirs.rootDir + File.separator + "Apk"
    /**
     * Download directories sit under the cache dir rather than the root dir, so callShowDir
     * resolves to cacheDir/Download/Video/CallShow.
     */
    @JvmField
    val downloadDir = AppDirs.cacheDir + File.separator + "Download"
    @JvmField
    val downloadVideoDir = downloadDir + File.separator + "Video"
    @JvmField
    val downloadPictureDir = downloadDir + File.separator + "Picture"
    @JvmField
    val downloadApkDir = downloadDir + File.separator + "Apk"
    @JvmField
    val callShowDir = downloadVideoDir + File.separator + "CallShow"
    @JvmField
    val wallpaperDir = downloadVideoDir + File.separator + "WallPager"
    /**
     * Only a folder name; unlike the fields above it is not joined to a base path.
     */
    const val ringtoneDirName = "Ringtones"
    /**
     * 获取视频模板存储目录，不存在时创建
     */
    @JvmStatic
    fun getVideoTemplateDir(): String = ensureDir(videoTemplateDir, false)

    /**
     * 获取临时文件存储目录，不存在时创建
     */
    @JvmStatic
    fun getTempFileDir(): String = ensureDir(tempFileDir, false)

    /**
     * 清空临时文件目录内容
     */
    @JvmStatic
    fun clearTempFiles() {
        FileUtils.clearDir(tempFileDir)
    }

    /**
     * 删除指定的人脸图片文件
     * @param faceFile 要删除的文件对象
     */
    @JvmStatic
    fun deleteFaceFile(faceFile: File) {
        FileUtils.delete(faceFile)
    }

    /**
     * 获取指定用户的人脸存储目录
     * @param userId 用户ID
     * @return 用户人脸存储路径
     */
    @JvmStatic
    fun userFaceDir(userId: String): String = ensureDir(faceDir + File.separator + userId, false)

    /**
     * 获取快捷方式存储目录，不存在时创建
     */
    @JvmStatic
    fun getShortCutDir(): String = ensureDir(shortCutDir, false)

    /**
     * 获取发型素材存储目录，不存在时创建
     */
    @JvmStatic
    fun getHairMaterialDir(): String = ensureDir(hairMaterialDir, false)

    /**
     * 获取下载图片存储目录，不存在时创建
     */
    @JvmStatic
    fun getDownloadPictureDir(): String = ensureDir(downloadPictureDir, true)

    /**
     * 获取下载视频存储目录，不存在时创建
     */
    @JvmStatic
    fun getDownloadVideoDir(): String = ensureDir(downloadVideoDir, true)

    /**
     * 获取下载APK存储目录，不存在时创建
     */
    @JvmStatic
    fun getDownloadApkDir(): String = ensureDir(downloadApkDir, true)

    /**
     * 将文件拷贝到指定用户的人脸存储目录
     * @param faceFile 源文件
     * @param userId 用户ID
     * @return 目标文件
     */
    @JvmStatic
    fun copyFaceToUserDir(faceFile: File, userId: String): File {
        // userFaceDir also creates the per-user directory, so the copy has a parent directory to
        // land in.
        val dir = userFaceDir(userId)
        val copyFile = File(dir + File.separator + faceFile.name)

        // With a missing source nothing is copied, yet the target File is still returned, so
        // callers must check its existence themselves.
        if (FileUtils.isFileExists(faceFile)) {
            FileUtils.copy(faceFile, copyFile)
        }

        return copyFile
    }

    /**
     * 确保目录存在，不存在时创建；路径已存在但不是目录时先删除
     * @param dirPath 目录路径
     * @param addNoMedia 是否添加.nomedia文件
     * @return 目录路径（以分隔符结尾）
     */
    @JvmStatic
    fun ensureDir(dirPath: String, addNoMedia: Boolean): String {
        // A plain file occupying the path is removed first so the directory can take its place.
        if (FileUtils.exists(dirPath) && !FileUtils.isDir(dirPath)) {
            FileUtils.delete(dirPath)
        }

        FileUtils.mkdirs(dirPath)

        // Within this object only the download getters and getCallShowPath pass true, which keeps
        // their media out of the Android media scan.
        if (addNoMedia) {
            val noMediaPath = dirPath + File.separator + ".nomedia"
            FileUtils.touch(noMediaPath)
        }

        // The trailing separator lets callers append a file name directly, e.g. Face/u1 is
        // returned as Face/u1/.
        return dirPath + File.separator
    }

    /**
     * 将assets中的文件拷贝到应用文件目录（目标已存在时不再拷贝）
     * @param assetsFilePath assets中的文件路径
     * @param fileName 目标文件名
     * @return 目标文件路径
     */
    @JvmStatic
    fun getUnzipModelHome(assetsFilePath: String, fileName: String): String {
        val filePath = "${AppDirs.filesDir}${File.separator}$fileName"

        // An existing file is returned untouched, so a changed asset is not copied again unless
        // the old file is deleted first.
        if (!FileUtils.exists(filePath)) {
            ResourceUtils.copyFileFromAssets(assetsFilePath, filePath)
        }

        return filePath
    }

    /**
     * 将raw资源文件拷贝到应用存储目录并返回路径
     * @param rawResId raw资源id
     * @param fileName 目标文件名
     * @return 目标文件路径
     */
    @JvmStatic
    fun getUnzipRaw(@RawRes rawResId: Int, fileName: String): String {
        val filePath = "${AppDirs.filesDir}${File.separator}$fileName"
        // Unlike getUnzipModelHome, this copies on every call with no existence check.
        ResourceUtils.copyFileFromRaw(rawResId, filePath)
        return filePath
    }

    /**
     * 获取视频模板存储路径，路径已存在但不是目录时先删除，再创建该目录
     * @param videoTemplateFilename 视频模板文件名
     * @return 视频模板文件路径
     */
    @JvmStatic
    fun getVideoTemplate(videoTemplateFilename: String): String {
        // getVideoTemplateDir already ends with a separator, so the file name is appended without
        // one.
        val videoTemplateFile = "${getVideoTemplateDir()}$videoTemplateFilename"

        if (FileUtils.exists(videoTemplateFile) && !FileUtils.isDir(videoTemplateFile)) {
            FileUtils.delete(videoTemplateFile)
        }

        // The template path itself is created as a directory, and the returned path has no
        // trailing separator.
        FileUtils.mkdirs(videoTemplateFile)
        return videoTemplateFile
    }

    /**
     * 读取assets中的文件内容
     * @param context 上下文
     * @param fileName 文件名
     * @return 文件内容字节数组
     */
    @JvmStatic
    fun readAssetBytes(context: Context, fileName: String?): ByteArray? = try {
        val am = context.assets
        // A null fileName throws NullPointerException here, which the IOException handler does not
        // catch.
        val istr = am.open(fileName!!)
        // The buffer is sized from available() and filled with a single read call.
        val buffer = ByteArray(istr.available())
        istr.read(buffer)
        istr.close()
        buffer
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    /**
     * 检查文件是否为图片格式
     * @param file 文件对象
     * @return 是否为图片
     */
    private fun isImageFile(file: File): Boolean {
        val fileName = file.name
        // Suffixes are matched case-insensitively, so photo.JPG counts as an image.
        return fileName.endsWith(".webp", true) ||
                fileName.endsWith(".jpg", true) ||
                fileName.endsWith(".png", true) ||
                fileName.endsWith("jpeg", true)
    }

    /**
     * 获取指定用户的人脸文件列表
     * @param userId 用户ID
     * @return 人脸文件列表
     */
    @JvmStatic
    fun listFaceFiles(userId: String): List<File> {
        // Going through userFaceDir creates the user's directory if needed, so the directory
        // exists before it is listed.
        val userFaceDir = userFaceDir(userId)
        return FileUtils.listFiles(userFaceDir) { file -> isImageFile(file) }
    }

    /**
     * 从url中截取文件名（最后一个/之后的部分）
     * @param url 文件地址
     * @return 文件名，url为空时返回null
     */
    @JvmStatic
    fun getFileNameFromUrl(url: String): String? = if (url.isEmpty()) {
        // An empty url gives null; otherwise everything after the last slash is kept, so a/b.mp4
        // gives b.mp4, a string with no slash is returned whole (lastIndexOf gives -1, plus 1 is
        // 0), and a trailing slash gives an empty name.
        null
    } else url.substring(url.lastIndexOf("/") + 1)

    /**
     * 获取文件后缀
     * @param url 文件地址
     * @return 文件后缀
     */
    @JvmStatic
    fun getFileExtension(url: String): String? {
        val fileName = getFileNameFromUrl(url)

        // The extension keeps its dot, so b.mp4 yields .mp4 and a name with no dot yields null; an
        // empty url makes the name null and the !! throws.
        return if (fileName!!.lastIndexOf(".") == -1) {
            null
        } else fileName.substring(
            fileName.lastIndexOf(".")
        )
    }

    /**
     * 获取来电秀文件存储路径，不存在时创建
     * @param extraName 子目录名
     * @return 路径
     */
    fun getCallShowPath(extraName: String?): String = ensureDir(callShowDir + File.separator + extraName, true)

}
