package app.elvemex.editor.media

import g.f.a.a.f0
import g.f.a.a.l_2
import g.f.a.a.u

import java.io.File

object FilePaths {
    /**
     * Every directory hangs under the same base path, computed once when the object is first used.
     */
    private val fontDir = u.b() + File.separator + "Font"
    private val videoDir = u.b() + File.separator + "Video"
    private val musicDir = u.b() + File.separator + "Music"
    private val imageDir = u.b() + File.separator + "Image"
    private val compoundCaptionDir = u.b() + File.separator + "CompoundCaption"

    fun getCompoundCaptionDir(): String {
        return compoundCaptionDir
    }

    fun getFontDir(): String {
        return fontDir
    }

    fun getFileName(url: String): String? {
        if (f0.b(url)) {
            return null
        }
        // Returns the whole string when it has no slash, because lastIndexOf returns -1.
        return url.substring(url.lastIndexOf("/") + 1)
    }

    fun resolveCachedFile(url: String, rootPath: String): String? {
        // Only http(s) URLs map to a cache file; anything else yields null.
        if (f0.b(url) || !url.startsWith("http") || f0.b(rootPath)) {
            return null
        }
        val fileName = getFileName(url)
        // Creates the root directory as a side effect even when the file is not cached.
        ensureDirectory(rootPath)
        val filePath = rootPath + File.separator + fileName
        return if (l_2.v(filePath)) filePath else null
    }

    fun ensureDirectory(dirPath: String): String {
        // A non-directory occupying the path is deleted so the directory can be created there.
        if (l_2.v(dirPath) && !l_2.r(dirPath)) {
            l_2.delete(dirPath)
        }
        l_2.i(dirPath)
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
