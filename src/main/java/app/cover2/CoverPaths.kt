/*
 * Builds paths under the app root's Cover folder for fonts, templates, WordArt and temp files. The
 * getters ending in Dir only compute strings. The file-path and new-temp methods pass through
 * prepareDir, which creates the folder on disk and appends a separator so a file name can be
 * joined on directly.
 */
package app.cover2

import java.io.File
import util.AppDirs
import util.FileUtils

/**
 * Kotlin 版本的 CoverPaths：
 * - 规范 Cover 下模板/字体/WordArt/临时文件的目录与文件路径。
 */
object CoverPaths {
    // Cover 根目录名
    const val COVER_DIR_NAME: String = "Cover"

    /**
     * 返回一个新的临时图片文件路径
     */
    fun newTempImagePath(): String {
        val folder: String = prepareDir(tempDir())
        // Names differ only by the current millisecond, giving Cover/Temp/temp_<millis>.jpg.
        return "${folder}temp_${System.currentTimeMillis()}.jpg"
    }

    /**
     * 返回字体文件夹路径
     */
    fun fontDir(): String {
        val pathBase: String = AppDirs.rootDir()
        return pathBase + File.separator + COVER_DIR_NAME + File.separator + "Font"
    }

    /**
     * 返回一个新的临时视频文件路径
     */
    fun newTempVideoPath(): String {
        val dir1: String = prepareDir(tempDir())
        return "${dir1}temp_${System.currentTimeMillis()}.mp4"
    }

    /**
     * 获取字体文件夹下指定字体文件的完整路径
     */
    fun fontFilePath(fontFileName: String): String {
        // prepareDir already ends with a separator, so the name is appended without adding one.
        val prepareDir: String = prepareDir(fontDir())
        return prepareDir + fontFileName
    }

    /**
     * 返回临时文件夹的路径
     */
    fun tempDir(): String {
        val pathBase: String = AppDirs.rootDir()
        return pathBase + File.separator + COVER_DIR_NAME + File.separator + "Temp"
    }

    /**
     * 模板包文件路径
     *
     * @param uuid            特定的uuid 用于不同模板之间的区分
     * @param packageFileName 包文件名
     * @return 此uuid对应包的文件路径
     */
    fun templateFilePath(uuid: String, packageFileName: String): String {
        // Each uuid gets its own subfolder, created on demand, so packages from different
        // templates are kept apart.
        val dir: String = templateDir() + File.separator + uuid
        val prepareDir: String = prepareDir(dir)
        return prepareDir + packageFileName
    }

    /**
     * 返回 WordArt 文件夹路径
     */
    fun wordArtDir(): String {
        val pathBase: String = AppDirs.rootDir()
        return pathBase + File.separator + COVER_DIR_NAME + File.separator + "WordArt"
    }

    /**
     * 返回存放封面模板的文件夹
     */
    fun templateDir(): String {
        val pathBase: String = AppDirs.rootDir()
        return pathBase + File.separator + COVER_DIR_NAME + File.separator + "Template"
    }

    /**
     * 返回此uuid对应的 WordArt 包文件路径
     */
    fun wordArtFilePath(uuid: String, packageFileName: String): String {
        val dir: String = wordArtDir() + File.separator + uuid
        val prepareDir: String = prepareDir(dir)
        return prepareDir + packageFileName
    }

    /**
     * 返回此uuid对应模板的license文件路径，即 {uuid}/{uuid}.lic
     */
    fun licenseFilePath(uuid: String): String {
        val dir: String = templateDir() + File.separator + uuid
        val prepareDir: String = prepareDir(dir)
        // For uuid "a1" this yields <root>/Cover/Template/a1/a1.lic, in the same folder as that
        // template's package.
        return prepareDir + uuid + ".lic"
    }

    /**
     * 确保目录存在并以路径分隔符结尾
     */
    fun prepareDir(path: String): String {
        // A plain file at the path is deleted first, since mkdirs cannot create a directory where
        // a file already sits; an existing directory is left as is.
        if (FileUtils.exists(path)) {
            if (!FileUtils.isDirectory(path))
                FileUtils.delete(path)
        }
        FileUtils.mkdirs(path)
        // Callers rely on this trailing separator when appending file names.
        return path + File.separator
    }

    /**
     * 指定id的 WordArt 文件夹路径
     */
    fun wordArtDirFor(wordArtId: Long): String {
        // Unlike the uuid file-path methods, this neither creates the folder nor adds a trailing
        // separator.
        return wordArtDir() + File.separator + wordArtId
    }

    /**
     * 指定uuid的模板文件夹路径
     */
    fun templateDirForUuid(templateUuid: String): String {
        return templateDir() + File.separator + templateUuid
    }
}
