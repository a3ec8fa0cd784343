package app.caption.util

import java.io.File

import util.AppDirs
import util.FileUtils as FileOps
import util.StringUtils as TextCheck

/**
 * Shared storage paths for the captioning flow.
 */
object ResourcePaths {

    val fontDir: String = AppDirs.rootPath() + File.separator + "Font"

    val videoDir: String = AppDirs.rootPath() + File.separator + "Video"

    val musicDir: String = AppDirs.rootPath() + File.separator + "Music"

    val imageDir: String = AppDirs.rootPath() + File.separator + "Image"

    val compoundCaptionDir: String = AppDirs.rootPath() + File.separator + "CompoundCaption"

    /**
     * This resolves to the same directory as compoundCaptionDir.
     */
    val captionDir: String = AppDirs.rootPath() + File.separator + "CompoundCaption"

    /** Function forms of [musicDir] and [fontDir] for the callers that read them as getters. */
    @JvmName("musicDirPath")
    fun getMusicDir(): String = musicDir

    @JvmName("fontDirPath")
    fun getFontDir(): String = fontDir

    /**
     * Creates the directory (removing a file at the same path if needed)
     * and returns the local path when the requested file is already cached.
     */
    fun resolveLocalPath(url: String, rootPath: String): String? {
        // Only URLs starting with "http" are looked up; anything else returns null.
        if (TextCheck.isEmpty(url) || !url.startsWith("http")) {
            return null
        }
        if (TextCheck.isEmpty(rootPath)) {
            return null
        }

        val fileName = extractFileName(url)
        // The directory is created even when the file turns out not to be cached.
        val targetDir = recreateDir(rootPath)
        val targetFile = targetDir + File.separator + fileName
        return if (!fileName.isNullOrEmpty() && FileOps.exists(targetFile)) {
            targetFile
        } else {
            null
        }
    }

    fun recreateDir(dirPath: String): String {
        // A plain file at this path would block mkdirs, so it is deleted first.
        if (FileOps.exists(dirPath) && !FileOps.isDirectory(dirPath)) {
            FileOps.delete(dirPath)
        }
        FileOps.mkdirs(dirPath)
        return dirPath
    }

    fun extractFileName(url: String): String? {
        if (TextCheck.isEmpty(url)) {
            return null
        }
        return url.substring(url.lastIndexOf("/") + 1)
    }
}
