package util

import com.blankj.utilcode.util.FileUtils as BlankjFileUtils
import java.io.File

/**
 * File helpers: blankj FileUtils plus the checks and shortcuts callers use by other names.
 * Paths may be null; a null path does not exist and every change on it fails (returns false).
 */
object FileUtils {

    @JvmStatic fun exists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()
    @JvmStatic fun exists(file: File?): Boolean = file != null && file.exists()
    @JvmStatic fun fileExists(path: String?): Boolean = exists(path)
    @JvmStatic fun isFileExist(path: String?): Boolean = exists(path)
    @JvmStatic fun isFileExists(path: String?): Boolean = BlankjFileUtils.isFileExists(path)
    @JvmStatic fun isFileExists(file: File?): Boolean = BlankjFileUtils.isFileExists(file)

    /** An existing regular file with at least one byte. */
    @JvmStatic fun isValidFile(path: String?): Boolean =
        !path.isNullOrEmpty() && File(path).let { it.isFile && it.length() > 0 }

    @JvmStatic fun isDir(path: String?): Boolean = BlankjFileUtils.isDir(path)
    @JvmStatic fun isDir(file: File?): Boolean = BlankjFileUtils.isDir(file)
    @JvmStatic fun isDirectory(path: String?): Boolean = isDir(path)

    @JvmStatic fun mkdirs(path: String?): Boolean = BlankjFileUtils.createOrExistsDir(path)
    @JvmStatic fun mkdirs(file: File?): Boolean = BlankjFileUtils.createOrExistsDir(file)
    @JvmStatic fun createDir(path: String?): Boolean = BlankjFileUtils.createOrExistsDir(path)
    @JvmStatic fun createOrExistsDir(path: String?): Boolean = BlankjFileUtils.createOrExistsDir(path)
    @JvmStatic fun createOrExistsFile(path: String?): Boolean = BlankjFileUtils.createOrExistsFile(path)

    /** Creates the file (and its folders) if missing; true when it exists afterwards. */
    @JvmStatic fun touch(path: String?): Boolean = BlankjFileUtils.createOrExistsFile(path)

    @JvmStatic fun delete(path: String?): Boolean = BlankjFileUtils.delete(path)
    @JvmStatic fun delete(file: File?): Boolean = BlankjFileUtils.delete(file)

    /** Empties the folder but keeps it. */
    @JvmStatic fun clearDir(path: String?): Boolean = BlankjFileUtils.deleteAllInDir(path)
    @JvmStatic fun clearDir(dir: File?): Boolean = BlankjFileUtils.deleteAllInDir(dir)

    /** Files and folders directly inside [dir]; empty when it is not a folder. */
    @JvmStatic fun listFiles(dir: File?): List<File> = dir?.listFiles()?.toList() ?: emptyList()
    @JvmStatic fun listFiles(dir: String?): List<File> = if (dir.isNullOrEmpty()) emptyList() else listFiles(File(dir))
    @JvmStatic fun listFiles(dir: File?, filter: (File) -> Boolean): List<File> = listFiles(dir).filter(filter)
    @JvmStatic fun listFiles(dir: String?, filter: (File) -> Boolean): List<File> = listFiles(dir).filter(filter)

    @JvmStatic fun copy(src: String?, dest: String?): Boolean = BlankjFileUtils.copy(src, dest)
    @JvmStatic fun copy(src: File?, dest: File?): Boolean = BlankjFileUtils.copy(src, dest)
    @JvmStatic fun copyFile(src: String?, dest: String?): Boolean = BlankjFileUtils.copy(src, dest)
    @JvmStatic fun move(src: String?, dest: String?): Boolean = BlankjFileUtils.move(src, dest)
    @JvmStatic fun moveFile(src: String?, dest: String?): Boolean = BlankjFileUtils.move(src, dest)

    /** Renames within the same folder; [newName] is a file name, not a path. */
    @JvmStatic fun rename(path: String?, newName: String?): Boolean = BlankjFileUtils.rename(path, newName)
    @JvmStatic fun renameFile(path: String?, newName: String?): Boolean = BlankjFileUtils.rename(path, newName)

    @JvmStatic fun getFileName(path: String?): String = BlankjFileUtils.getFileName(path)
    @JvmStatic fun getFileName(file: File?): String = BlankjFileUtils.getFileName(file)
    @JvmStatic fun getFileExtension(path: String?): String = BlankjFileUtils.getFileExtension(path)

    /** The last path segment of [url], without query or fragment. */
    @JvmStatic fun getFileNameFromUrl(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val clean = url.substringBefore('#').substringBefore('?')
        return clean.substringAfterLast('/')
    }

    @JvmStatic fun nullToEmpty(text: String?): String = text ?: ""
}
