package app.util

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread through one shared main-looper Handler: now (post, or at once when
 * already on the main thread for runOnMain/runOnUi/execute) or after a delay. A posted Runnable
 * can be taken back with removeCallbacks (also named cancel and remove).
 */
object DelayUtils {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic fun post(task: Runnable): Boolean = handler.post(task)

    @JvmStatic fun postDelayed(task: Runnable, delayMillis: Long): Boolean = handler.postDelayed(task, delayMillis)

    @JvmStatic fun runDelayed(task: Runnable, delayMillis: Long): Boolean = handler.postDelayed(task, delayMillis)

    @JvmStatic
    fun runOnMain(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else handler.post(task)
    }

    @JvmStatic fun runOnUi(task: Runnable) = runOnMain(task)

    @JvmStatic fun execute(task: Runnable) = runOnMain(task)

    @JvmStatic fun removeCallbacks(task: Runnable?) {
        if (task != null) handler.removeCallbacks(task)
    }

    @JvmStatic fun cancel(task: Runnable?) = removeCallbacks(task)

    @JvmStatic fun remove(task: Runnable?) = removeCallbacks(task)
}
