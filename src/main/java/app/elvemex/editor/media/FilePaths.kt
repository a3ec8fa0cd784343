/*
 * Gives fixed subdirectory paths under the app's external data directory, and finds local copies
 * of downloaded files using the last URL segment as the file name. The paths are built once, when
 * the object is first used. The getters do not create directories; only ensureDirectory does, and
 * resolveCachedFile calls it for its root.
 */
package app.elvemex.editor.media

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils

import java.io.File

object FilePaths {
    private val fontDir = PathUtils.getExternalAppDataPath() + File.separator + "Font"
    private val videoDir = PathUtils.getExternalAppDataPath() + File.separator + "Video"
    private val musicDir = PathUtils.getExternalAppDataPath() + File.separator + "Music"
    private val imageDir = PathUtils.getExternalAppDataPath() + File.separator + "Image"
    private val compoundCaptionDir = PathUtils.getExternalAppDataPath() + File.separator + "CompoundCaption"

    fun getCompoundCaptionDir(): String {
        return compoundCaptionDir
    }

    fun getFontDir(): String {
        return fontDir
    }

    fun getFileName(url: String): String? {
        if (StringUtils.isEmpty(url)) {
            return null
        }
        // For example "a/b/font.ttf" gives "font.ttf"; a string with no slash is returned whole,
        // because lastIndexOf gives -1.
        return url.substring(url.lastIndexOf("/") + 1)
    }

    fun resolveCachedFile(url: String, rootPath: String): String? {
        // The "http" prefix test accepts both http and https. Anything else, or an empty root, is
        // treated as having no cached file.
        if (StringUtils.isEmpty(url) || !url.startsWith("http") || StringUtils.isEmpty(rootPath)) {
            return null
        }
        val fileName = getFileName(url)
        // The root directory is created even when the file is not found, as a side effect of the
        // lookup.
        ensureDirectory(rootPath)
        val filePath = rootPath + File.separator + fileName
        return if (FileUtils.isFileExists(filePath)) filePath else null
    }

    fun ensureDirectory(dirPath: String): String {
        // A plain file sitting at the directory path is deleted so that a directory can be created
        // there.
        if (FileUtils.isFileExists(dirPath) && !FileUtils.isDir(dirPath)) {
            FileUtils.delete(dirPath)
        }
        FileUtils.createOrExistsDir(dirPath)
        return dirPath
    }

    fun getImageDir(): String {
        return imageDir
    }

    fun getMusicDir(): String {
        return musicDir
    }

    fun getVideoDir(): String {
        return videoDir
    }
}
