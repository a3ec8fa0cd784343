package util

import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import java.io.File

/** Conversions between files and content/file URIs. */
object FileUriHelper {
    /** The file behind [uri] (a content URI is copied into the cache when needed); null if none. */
    @JvmStatic
    fun uriToFile(uri: Uri): File? = UriUtils.uri2File(uri)

    /** A URI other apps can read for [file] (through the app's FileProvider from N on). */
    @JvmStatic
    fun getUri(file: File): Uri? = UriUtils.file2Uri(file)
}
