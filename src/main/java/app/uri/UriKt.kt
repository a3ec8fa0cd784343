/*
 * Reads file facts from Uris: byte size, one column value, display name, and a MediaStore row
 * matched by folder and file name. File-scheme Uris use the path directly, and every other scheme
 * goes through the ContentResolver. Missing sizes come back as -1 and missing results as null.
 */
package app.uri

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException

/**
 * Gives -1 for a null Uri, a null descriptor or a FileNotFoundException.
 */
fun getFileSize(uri: Uri?, contentResolver: ContentResolver): Long {
    if (uri == null) return -1

    // 处理 FILE URI
    if (uri.scheme == "file") {
        // File.length returns 0, not -1, when the file is absent.
        return File(uri.path!!).length()
    }

    // 处理 CONTENT URI 或其他
    return try {
        contentResolver.openFileDescriptor(uri, "r")?.use {
            it.statSize
        } ?: -1
    } catch (e: FileNotFoundException) {
        -1
    }
}
fun Uri.queryColumnValue(
    contentResolver: ContentResolver,
    columnName: String
): String? {
    // Only the first row's first column is read; no rows yields null.
    return contentResolver.query(this, arrayOf(columnName), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0) else null
    }
}

fun getFileSizeFromContext(uri: Uri?, context: Context): Long {
    return getFileSize(uri, context.contentResolver)
}
fun Uri.getDisplayName(context: Context): String? {
    return if (scheme == "file") {
        // 本地文件：使用 lastPathSegment
        lastPathSegment
    } else {
        // 其他 URI：查询 DISPLAY_NAME 列
        queryColumnValue(context.contentResolver, OpenableColumns.DISPLAY_NAME)
    }
}
fun Uri.query(context: Context, fileName: String?, folderName: String?): Uri? {
    if (fileName.isNullOrEmpty() || folderName.isNullOrEmpty()) return null

    var path = folderName
    // One leading slash is dropped and a trailing one added, so "/Pictures/App" becomes
    // "Pictures/App/".
    if (!path.startsWith("/")) {
        path = folderName
    } else {
        path = path.substring(1)
    }
    val relativePath: String = if (path.endsWith("/")) path else "$path/"
    val cursor: Cursor? = context.contentResolver.query(
        this,
        arrayOf(MediaStore.MediaColumns._ID),
        MediaStore.MediaColumns.RELATIVE_PATH + "=? AND " + MediaStore.MediaColumns.DISPLAY_NAME + "=?",
        arrayOf(relativePath, fileName),
        null
    )

    var contentUri: Uri? = null

    cursor?.use {
        if (it.moveToFirst()) {
            val id = it.getLong(0)
            // Only the first match is used, and its id is appended to the receiver Uri.
            contentUri = ContentUris.withAppendedId(this, id)
        }
    }
    return contentUri
}
