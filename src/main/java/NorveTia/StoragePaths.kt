/*
 * Builds fixed directory paths under the app's external files and data areas, grouped by media
 * type and use, and hands them out through getters that create each directory on demand. Every
 * directory getter routes through ensureDir, which replaces a plain file standing at the path with
 * a directory, optionally adds a .nomedia marker, and returns the path with a trailing separator
 * so callers can append a bare file name. The path fields are computed once, when the object is
 * first accessed, and nothing exists on disk until a getter runs. Other helpers copy assets or raw
 * resources into the external cache, read asset bytes, and split file names and extensions out of
 * URLs.
 */
package NorveTia

import android.content.Context
import androidx.annotation.RawRes
import java.io.File
import java.io.IOException
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.PathUtils

/**
 * Usage:
 * * StoragePaths.downloadVideoDir
 * * StoragePaths.downloadPictureDir
 * * StoragePaths.downloadAudioDir
 * * StoragePaths.downloadApkDir
 * * StoragePaths.wallPagerDir
 *
 * 下载到本地的缓存文件，按照类型和特定用途分类
 */
object StoragePaths {
    // videoTemplate
    @JvmField val videoTemplateDir = PathUtils.getExternalAppFilesPath() + File.separator + "VideoTemplate"

    // 用户人脸和换发的缓存目录
    @JvmField val pictureDir = PathUtils.getExternalAppFilesPath() + File.separator + "Picture"
    /**
     * faceDir, shortCutDir and hairMaterialDir nest under pictureDir, so they share its external
     * files root.
     */
    @JvmField val faceDir = "$pictureDir${File.separator}Face"
    @JvmField val shortCutDir = "$pictureDir${File.separator}ShortCut"
    @JvmField val hairMaterialDir = "$pictureDir${File.separator}HairMaterial"

    @JvmField val videoDir = PathUtils.getExternalAppFilesPath() + File.separator + "Video"

    // 临时文件夹
    @JvmField val tempFileDir = "$pictureDir${File.separator}TempFile"

    // Apk 目录
    @JvmField val apkDir = PathUtils.getExternalAppFilesPath() + File.separator + "Apk"

    // AIPhoto 目录
    @JvmField val aiPhotoDir = PathUtils.getExternalAppFilesPath() + File.separator + "AIPhoto"
    @JvmField val aiPhotoDownloadDir = "$aiPhotoDir${File.separator}Download"

    // 下载到本地的缓存文件
    @JvmField val downloadDir = PathUtils.getExternalAppDataPath() + File.separator + "Download"
    /**
     * Unlike the folders above, the download tree is rooted at the external app data path, and
     * these four folders are direct children of it.
     */
    @JvmField val downloadVideoDir = "$downloadDir${File.separator}Video"
    @JvmField val downloadPictureDir = "$downloadDir${File.separator}Picture"
    @JvmField val downloadAudioDir = "$downloadDir${File.separator}Audio"
    @JvmField val downloadApkDir = "$downloadDir${File.separator}Apk"

    /**
     * These nest inside downloadVideoDir, and the getters below add a per-user or per-id level
     * beneath them.
     */
    @JvmField val callShowDir = "$downloadVideoDir${File.separator}CallShow"
    @JvmField val wallPagerDir = "$downloadVideoDir${File.separator}WallPager"
    @JvmField val aiDmvVideoDir = "$downloadVideoDir${File.separator}AIDMVideo"
    /**
     * frames sits directly under downloadDir, not under the video folder.
     */
    @JvmField val downloadFramesDir = "$downloadDir${File.separator}frames"

    @JvmStatic
    fun getDownloadAudioDir(): String {
        return ensureDir(downloadAudioDir)
    }

    @JvmStatic
    fun getShortCutDir(): String {
        return ensureDir(shortCutDir)
    }

    @JvmStatic
    fun getDownloadApkDir(): String {
        // Passing true also creates a .nomedia file, which tells Android's media scanner to skip
        // the folder.
        return ensureDir(downloadApkDir, true)
    }

    @JvmStatic
    fun getTempFileDir(): String {
        return ensureDir(tempFileDir)
    }

    @JvmStatic
    fun getFaceDir(segmentCutData: Long): String {
        // faceDir 创建segmentCutData的 文件夹,用于存储人脸
        val dir = ensureDir("$faceDir${File.separator}$segmentCutData")
        // dir already ends with a separator from ensureDir, so callers get a path such as
        // ".../Face/42/".
        return "$dir"
    }

    @JvmStatic
    fun getRingtoneAudioPath(callShowId: Long, userId: Long): String {
        // Example: callShowId 7 and userId 3 give ".../CallShow/3/ringtone_audio7.aac". Plain
        // concatenation works because getCallShowSubDir ends with a separator.
        return getCallShowSubDir(userId) + "ringtone_audio$callShowId.aac"
    }

    @JvmStatic
    fun getAiDmvVideoDir(id: Long): String {
        return ensureDir("$aiDmvVideoDir${File.separator}$id", true)
    }

    @JvmStatic
    fun clearTempFileDir(): Unit {
        // Only the contents are deleted; tempFileDir itself stays in place.
        FileUtils.deleteAllInDir(tempFileDir)
    }

    @JvmStatic
    fun ensureDir(dirPath: String, ifNoMedia: Boolean = false): String {
        // 如果是文件就删除
        if (FileUtils.isFileExists(dirPath) && !FileUtils.isDir(dirPath)) {
            // A file occupying the path would stop directory creation, so it is removed first.
            FileUtils.delete(dirPath)
        }
        // 创建路径
        FileUtils.createOrExistsDir(dirPath)

        // 创建 nomedia
        if (ifNoMedia) {
            FileUtils.createOrExistsFile("$dirPath${File.separator}.nomedia")
        }

        // The returned path always ends with a separator, whether or not creation succeeded;
        // ensureDir reports no failure.
        return "$dirPath${File.separator}"
    }

    @JvmStatic
    fun getAssetCachePath(assetsFilePath: String, fileName: String): String {
        val targetCacheFile = PathUtils.getExternalAppCachePath() + File.separator + fileName
        // The cached copy is reused by name, so an asset whose content changes under the same
        // fileName keeps the earlier copy.
        if (!FileUtils.isFileExists(targetCacheFile)) {
            // Copy the asset only when it is not there yet
            ResourceUtils.copyFileFromAssets(assetsFilePath, targetCacheFile)
        }
        return targetCacheFile
    }

    @JvmStatic
    fun getFramesDir(): String {
        return ensureDir(downloadFramesDir, true)
    }

    @JvmStatic
    fun readAssetBytes(context: Context, fileName: String?): ByteArray? {
        try {
            val am = context.assets
            // A null fileName throws at this point. Only IOException is caught and turned into a
            // null result.
            val inputStream = am.open(fileName!!)
            // The buffer is sized from available() and filled by a single read call.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            return buffer
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun getVideoTemplateDir(): String {
        return ensureDir(videoTemplateDir)
    }

    @JvmStatic
    fun getFaceImageFiles(segmentCutData: Long): List<File> {
        // 获取该目录下的所有文件，并过滤出image格式的文件(webp,jpg,png,jpeg)
        return FileUtils.listFilesInDirWithFilter(getFaceDir(segmentCutData)) {
            // Matching uses the name suffix and ignores case, so "A.JPG" passes.
            isImageFile(it)
        }
    }

    private fun isImageFile(it: File) =
        it.name.endsWith(".webp", ignoreCase = true) || it.name.endsWith(".jpg", ignoreCase = true) || it.name.endsWith(
            ".png", ignoreCase = true
        ) || it.name.endsWith("jpeg", ignoreCase = true)

    @JvmStatic
    fun getDownloadVideoDir(): String {
        return ensureDir(downloadVideoDir, true)
    }

    @JvmStatic
    fun copyFaceFile(faceFile: File, shortCutId: Long): File {
        val dir = getFaceDir(shortCutId)
        // The target keeps the source file name. If the source is missing, nothing is copied, but
        // the target File is still returned.
        val targetFile = File("$dir${File.separator}${faceFile.name}")
        if (FileUtils.isFileExists(faceFile)) {
            FileUtils.copy(faceFile, targetFile)
        }
        return targetFile
    }

    @JvmStatic
    fun getHairMaterialDir(): String {
        return ensureDir(hairMaterialDir)
    }

    @JvmStatic
    fun getUrlFileName(url: String): String? {
        return if (url.isEmpty()) {
            null
        } else {
            url.substring(url.lastIndexOf("/") + 1)
        }
    }

    @JvmStatic
    fun getVideoTemplatePath(videoTemplateFilename: String): String {
        val videoName = videoTemplateFilename
        val dir = ensureDir(videoTemplateDir)
        // dir ends with a separator, so the name is appended directly.
        val dstPath = "${dir}$videoName"
        if (FileUtils.isFileExists(dstPath) && !FileUtils.isDir(dstPath)) {
            FileUtils.delete(dstPath)
        }
        FileUtils.createOrExistsDir(dstPath)
        return dstPath
    }

    @JvmStatic
    fun getUrlExtensionWithDot(url: String): String? {
        // An empty url makes getUrlFileName return null, and the !! then throws. Example:
        // "x/clip.mp4" yields ".mp4", with the dot included.
        val macInMatte = getUrlFileName(url)!!
        val name = if (macInMatte.lastIndexOf(".") == -1) {
            null
        } else macInMatte.substring(macInMatte.lastIndexOf("."))
        return name
    }

    @JvmStatic
    fun getRawResourcePath(
        @RawRes rawResId: Int,
        fileName: String
    ): String {
        val targetCacheFile = PathUtils.getExternalAppCachePath() + File.separator + fileName
        // Unlike getAssetCachePath, this copies on every call and does not first check whether the
        // file exists.
        ResourceUtils.copyFileFromRaw(rawResId, targetCacheFile)
        return targetCacheFile
    }

    fun getCallShowSubDir(userId: Long): String {
        return ensureDir(callShowDir + File.separator + userId, true)
    }

    fun getWallPagerSubDir(userId: Long): String {
        return ensureDir(wallPagerDir + File.separator + userId, true)
    }

    @JvmStatic
    fun getDownloadPictureDir(): String {
        return ensureDir(downloadPictureDir, true)
    }

    @JvmStatic
    fun getRingtoneVideoPath(callShowId: Long, userId: Long): String {
        return getCallShowSubDir(userId) + "ringtone_video$callShowId.mp4"
    }

    @JvmStatic
    fun deleteFaceFile(faceFile: File): Unit {
        FileUtils.delete(faceFile)
    }

    /** The file extension of the URL's last path segment, null when it has none (a page, not a file). */
    @JvmStatic
    fun resolve(url: String): String? = getUrlExtension(url)

    @JvmStatic
    fun getUrlExtension(url: String): String? {
        val macInMatte = getUrlFileName(url)
        // Example: "a/b.tar.gz" gives "gz" and "a/b" gives null. An empty url also gives null here
        // without throwing, unlike getUrlExtensionWithDot.
        val name = if (macInMatte == null || macInMatte.isEmpty() || macInMatte.lastIndexOf(".") == -1) {
            null
        } else macInMatte.substring(macInMatte.lastIndexOf(".") + 1)
        return name
    }

    @JvmStatic
    fun getVideoPath(callShowId: Long, userId: Long): String {
        // The video goes into the per-user wallpaper tree, for example
        // ".../WallPager/3/video_7.mp4".
        return getWallPagerSubDir(userId) + "video_$callShowId.mp4"
    }

    @JvmStatic
    fun getAiPhotoDownloadDirPath(): String {
        // ensureDir is called with its default here, so no .nomedia file is created, unlike the
        // download getters.
        return ensureDir(aiPhotoDownloadDir)
    }

}
