package view

import android.util.Log

/** Called with the timestamp of each rendered frame it is registered for. */
abstract class FrameListener {
    abstract fun onFrame(timestamp: Long)

    companion object {
        /** Logs a caught exception with its stack trace. */
        @JvmStatic
        fun logException(e: Throwable) {
            Log.w("FrameListener", e)
        }
    }
}
