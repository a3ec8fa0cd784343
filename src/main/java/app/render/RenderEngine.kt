/*
 * Stand-in for the start-up side of the face-effect render kit (licence check and logging), which
 * is not part of this build: the licence is never accepted, so init reports onFail on the main
 * thread and the caller binds no processor.
 */
package app.render

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.display.PropLogger
import presenter.InspTaiciPresenter

object RenderEngine {

    /** Error code of a licence the stand-in cannot accept. */
    const val AUTH_NOT_AVAILABLE = 10001

    @JvmStatic
    fun setLogLevel(level: PropLogger.LogLevel) {
        PropLogger.level = level
    }

    @JvmStatic
    fun setLogStrategy(level: PropLogger.LogLevel) {
        PropLogger.level = level
    }

    @JvmStatic
    fun init(context: Context, authData: ByteArray?, callback: InspTaiciPresenter?) {
        if (callback != null) {
            Handler(Looper.getMainLooper()).post {
                callback.onFail(AUTH_NOT_AVAILABLE, "render kit not available (stand-in)")
            }
        }
    }
}
