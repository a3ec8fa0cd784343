package app.cover2

import android.content.Context
import android.net.Uri
import util.FileUriHelper

/** Turns the path a picker returned into a file path. */
object PickedPathResolver {

    /**
     * A content:// address is resolved to its file (null when that fails); any other [path] is
     * taken as a file path and returned as it is.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun resolvePath(context: Context, path: String?): String? {
        if (path == null || !path.startsWith("content://")) return path
        return FileUriHelper.uriToFile(Uri.parse(path))?.absolutePath
    }
}
