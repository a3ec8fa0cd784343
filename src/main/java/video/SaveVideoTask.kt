package video

import android.os.AsyncTask
import java.io.File

/**
 * Copies a downloaded video (params: source path, target path) to its place in the album on a
 * background thread and reports the outcome on the main thread.
 */
@Suppress("DEPRECATION")
class SaveVideoTask(private val callback: SaveCallback) : AsyncTask<String, Void, Boolean>() {

    interface SaveCallback {
        fun onSuccess()

        fun onFail()
    }

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg params: String): Boolean = try {
        val source = File(params[0])
        val target = File(params[1])
        target.parentFile?.mkdirs()
        source.copyTo(target, overwrite = true)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(result: Boolean) {
        if (result) callback.onSuccess() else callback.onFail()
    }
}
