package app.io

import android.os.AsyncTask
import java.io.File
import java.lang.ref.WeakReference

/**
 * Copies a saved video in the background: executeOnExecutor(executor, sourcePath, targetPath).
 * The target's folder is created when missing and an existing target is replaced. The listener
 * (held weakly) hears on the main thread whether the copy succeeded.
 */
open class SaveVideoTask(listener: SaveListener) : AsyncTask<String, Int, Boolean>() {

    interface SaveListener {
        fun onSuccess()
        fun onFail()
    }

    private val listenerRef = WeakReference(listener)

    override fun doInBackground(vararg paths: String?): Boolean {
        val source = paths.getOrNull(0) ?: return false
        val target = paths.getOrNull(1) ?: return false
        return try {
            File(source).copyTo(File(target), overwrite = true)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onPostExecute(result: Boolean) {
        val listener = listenerRef.get() ?: return
        if (result) listener.onSuccess() else listener.onFail()
    }
}
