package storage

import android.content.Context
import com.blankj.utilcode.util.FileUtils

/** Whether [path] names an existing file (also a content:// uri the app may read). */
fun isFileExists(context: Context, path: String?): Boolean = !path.isNullOrEmpty() && FileUtils.isFileExists(path)
