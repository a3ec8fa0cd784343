package app.core.common.media.storage

import app.io.SaveVideoTask
import java.lang.ref.WeakReference

/**
 * Copies a finished video to the gallery folder in the background, as SaveVideoTask does
 * (executeOnExecutor(executor, sourcePath, targetPath)); the callback (held weakly) hears
 * onSuccess or onFailed on the main thread.
 */
class VideoSaveTask private constructor(private val relay: Relay) : SaveVideoTask(relay) {

    constructor(callback: Callback) : this(Relay(callback))

    interface Callback {
        fun onSuccess()
        fun onFailed()
    }

    /** Held by the task itself, so it lives as long as the task; only the callback is weak. */
    private class Relay(callback: Callback) : SaveListener {
        private val callbackRef = WeakReference(callback)

        override fun onSuccess() {
            callbackRef.get()?.onSuccess()
        }

        override fun onFail() {
            callbackRef.get()?.onFailed()
        }
    }
}
